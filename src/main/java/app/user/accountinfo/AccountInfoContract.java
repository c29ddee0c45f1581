/*
 * Groups the interfaces of the account-info screen: callbacks the view receives, actions a view
 * asks for, and model operations that run the network requests and report back through a
 * SimpleCallback instead of a return value.
 */
package app.user.accountinfo;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.UserInfoAppDto;

import okhttp3.MultipartBody;

public interface AccountInfoContract {

    /** 视图层（Activity）需要实现的接口 */ 
    interface AccountInfoView {
        void onUserInfoLoaded(UserInfoAppDto userInfo);
        /** 昵称修改成功回调（更新界面） */
        void onNicknameChanged(String nickname);
        /** 头像修改成功回调（传入新头像URL，更新界面） */
        void onAvatarChanged(String avatarUrl);
    }

    /** 业务方法接口（Presenter提供给Activity调用） */
    interface AccountInfoActions {
        /** 修改昵称 */
        void updateNickname(String nickname);
        /** 上传新头像文件 */
        void uploadAvatar(MultipartBody.Part avatarPart);
        
        /**
         * Reloads the user's info; the outcome reaches the view through onUserInfoLoaded, or as an
         * error toast.
         */
        void refreshUserInfo();
    }

    /** 模型层定义的方法接口（Presenter对Model进行操作） */
    interface AccountInfoModelApi {
        /** 执行上传头像文件网络请求（异步结果通过SimpleCallback回调） */
        void uploadAvatar(MultipartBody.Part avatarPart, 
                         SimpleCallback<ImageAppDto> callback);
        /** 执行更新昵称网络请求 */
        void updateNickname(String nickname, SimpleCallback<String> callback);

        void  fetchUserInfo(SimpleCallback<UserInfoAppDto> callback);
    }
}
