/*
 * Supplies the network side of the account-info screen. Each operation builds a request on the
 * shared ApiClient service and enqueues it, so the method returns at once. The caller's
 * SimpleCallback is handed to an ApiCallback, which delivers the outcome later. getContract
 * returns a new stateless anonymous object on every call, so the presenter can call it once per
 * action.
 */
package app.user.accountinfo;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.UserInfoAppDto;

import app.net.client.ApiClient;
import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import okhttp3.MultipartBody;

public class AccountInfoModel extends ViewProvider<AccountInfoPresenter,
        AccountInfoContract.AccountInfoModelApi> {
    public AccountInfoModel(AccountInfoPresenter owner) {
        super(owner);
    }

    @Override
    public AccountInfoContract.AccountInfoModelApi getContract() {
        return new AccountInfoContract.AccountInfoModelApi() {
            @Override
            public void uploadAvatar(MultipartBody.Part avatarPart,
                                     SimpleCallback<ImageAppDto> callback) {
                // avatarPart is sent as-is as the multipart body; building it, file name and media
                // type included, is left to the caller.
                ApiClient.getInstance().getService()
                        .uploadImage(avatarPart)
                        .enqueue(new ApiCallback<>(callback));
            }

            /** 执行更新昵称网络请求 */
            @Override
            public void updateNickname(String nickname, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService()
                        .setNickname(nickname)
                        .enqueue(new ApiCallback<>(callback));
            }
            
            @Override
            public void fetchUserInfo(SimpleCallback<UserInfoAppDto> callback){
                ApiClient.getInstance().getService().getUserCenter()
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
