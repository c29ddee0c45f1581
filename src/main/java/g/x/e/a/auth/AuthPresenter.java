/*
 * Drives the login screen. submitLogin sends the credentials through the model and, on success,
 * moves straight to loadInitData, which fetches init data and hands the result to the view. Every
 * view access is guarded because getView can return null when a callback arrives, and both actions
 * return early when no model exists.
 */
package g.x.e.a.auth;

import cn.jpush.android.api.JPushInterface;

import com.xx.common.entity.V2InitDataAppDto;
import com.xx.module.base_server.auth2.AuthActivity2;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class AuthPresenter extends BasePresenter<AuthActivity2, AuthModel, AuthContract.Actions> {
    @Override
    public AuthModel createModel() {
        return new AuthModel(this);
    }


    @Override
    public AuthContract.Actions getContract() {
        return new AuthContract.Actions() {
            @Override
            public void submitLogin(String username, String password, String phoneCode) {
                if (model == null) return;
                if (getView() != null) getView().showLoading();
                // On success the loading indicator stays up, because loadInitData hides it only
                // when the init request finishes.
                model.getContract()
                        .loginWithPassword(username, password, phoneCode, new SimpleCallback<String>() {
                            @Override
                            public void onSuccess(String token) {
                                loadInitData();
                            }

                            @Override
                            public void onError(int code, String message) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    ToastUtils.show(message);
                                }
                            }
                        });
            }

            @Override
            public void loadInitData() {
                if (model == null) return;
                // Keeps its initial value when there is no view or the registration id lookup
                // throws, and the request is sent anyway.
                String token = "";
                try {
                    if (getView() != null) {
                        token = JPushInterface.getRegistrationID(getView());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (getView() != null) getView().showLoading();
                    model.getContract()
                            .fetchUserInfo(token, new SimpleCallback<V2InitDataAppDto>() {
                                @Override
                                public void onSuccess(V2InitDataAppDto dto) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().createContract().onInitData(dto);
                                    }
                                }

                                // Errors reach the view as onInitData with null, so the receiver
                                // must handle a null dto instead of getting a separate error
                                // callback.
                                @Override
                                public void onError(int code, String message) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().createContract().onInitData(null);
                                    }
                                }
                            });
                }
            }
        };
    }
}
