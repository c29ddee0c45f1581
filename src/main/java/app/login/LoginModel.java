/*
 * Performs the login screen's network calls for LoginPresenter. getContract returns a new
 * LoginRepository each time, and each of its methods starts one asynchronous request on the shared
 * ApiClient service and reports to the supplied callback. The SMS code and init data replies go
 * through the generic ApiCallback, while the login reply goes through LoginCallback.
 */
package app.login;

import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.V2InitDataAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.LoginCallback;
import app.net.callback.SimpleCallback;

/**
 * Model 层：负责所有 API 调用，返回 LoginRepository 数据契约
 */
public class LoginModel extends ViewProvider<LoginPresenter, LoginContract.LoginRepository> {

    public LoginModel(LoginPresenter owner) {
        super(owner);
    }

    @Override
    public LoginContract.LoginRepository getContract() {
        return new LoginContract.LoginRepository() {

            @Override
            public void fetchSmsCode(String mobile, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().sendVcode(mobile)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchInitData(String jpushDeviceId, SimpleCallback<V2InitDataAppDto> callback) {
                // The device id may be empty when the presenter could not read one.
                ApiClient.getInstance().getService().getInitData(jpushDeviceId)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void submitLogin(String mobile, String verifyCode, String commercialId,
                                    SimpleCallback<LoginAppDto> callback) {
                // Unlike the other two calls, this reply is wrapped in LoginCallback rather than
                // ApiCallback.
                ApiClient.getInstance().getService()
                        .loginWithVcode(mobile, verifyCode, commercialId)
                        .enqueue(new LoginCallback(callback));
            }
        };
    }
}
