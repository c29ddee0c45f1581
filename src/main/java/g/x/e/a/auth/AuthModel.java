/*
 * Supplies the network side of the login flow. getContract returns an AuthApi whose two methods
 * each build a request through the ApiClient service and enqueue it, wrapping the caller's
 * SimpleCallback in an ApiCallback.
 */
package g.x.e.a.auth;

import com.xx.common.entity.V2InitDataAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class AuthModel extends ViewProvider<AuthPresenter, AuthContract.AuthApi> {
    public AuthModel(AuthPresenter attachedView) {
        super(attachedView);
    }

    @Override
    public AuthContract.AuthApi getContract() {
        // A fresh anonymous implementation is created on each call and holds no state, so repeated
        // getContract calls are interchangeable.
        return new AuthContract.AuthApi() {
            @Override
            public void loginWithPassword(String username, String password, String phoneCode, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService()
                        .submitInviteCode(username, password, phoneCode)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchUserInfo(String token, SimpleCallback<V2InitDataAppDto> callback) {
                ApiClient.getInstance().getService()
                        .getInitData(token)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
