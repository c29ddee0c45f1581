/*
 * Carries out the login screen's actions. requestSmsCode, initialize and login each return at once
 * when there is no model. Otherwise they show a loading indicator when a view is present and call
 * the matching LoginModel request. On reply they hide the indicator and forward the result to the
 * view's LoginView contract. A failed SMS or login call shows the server message as a toast,
 * whereas a failed init-data load reaches the view as null data. Each reply re-checks the view, so
 * responses that arrive after it is gone are ignored.
 */
package app.login;

import cn.jpush.android.api.JPushInterface;

import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.module.base_server.login2.LoginActivity2;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * Presenter 层：持有 Model 引用，处理业务逻辑
 */
public class LoginPresenter extends BasePresenter<LoginActivity2, LoginModel,
        LoginContract.LoginActions> {

    @Override
    public LoginContract.LoginActions getContract() {
        return new LoginContract.LoginActions() {

            @Override
            public void requestSmsCode(String mobile) {
                // Without a model the request is dropped before any loading indicator appears.
                if (model == null) return;

                if (getView() != null) {
                    getView().showLoading();
                }

                model.getContract().fetchSmsCode(mobile, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().onSmsCodeSent(result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }
                });
            }

            @Override
            public void initialize() {
                if (model == null) return;

                if (getView() != null) {
                    getView().showLoading();
                }

                // Starts empty so init data is still requested when there is no view or the JPush
                // lookup fails.
                String registrationId = "";
                try {
                    if (getView() != null) {
                        // The view itself serves as the Context for reading the JPush registration
                        // id.
                        registrationId = JPushInterface.getRegistrationID(getView());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Sitting in finally, the request goes out whether or not the id lookup threw;
                    // the exception is only printed.
                    model.getContract().fetchInitData(registrationId, new SimpleCallback<V2InitDataAppDto>() {
                        @Override
                        public void onSuccess(V2InitDataAppDto result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onInitDataLoaded(result);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // A failed init load is passed on as null instead of a toast, so
                                // the view's onInitDataLoaded must accept null.
                                getView().createContract().onInitDataLoaded(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void login(String mobile, String verifyCode, String commercialId) {
                if (model == null) return;

                if (getView() != null) {
                    getView().showLoading();
                }

                model.getContract().submitLogin(mobile, verifyCode, commercialId,
                        new SimpleCallback<LoginAppDto>() {
                            @Override
                            public void onSuccess(LoginAppDto result) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    getView().createContract().onLoginSucceeded(result);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    // As with the SMS request, the error code is ignored and only
                                    // the message is shown.
                                    ToastUtils.show(msg);
                                }
                            }
                        });
            }
        };
    }

    @Override
    public LoginModel createModel() {
        return new LoginModel(this);
    }
}
