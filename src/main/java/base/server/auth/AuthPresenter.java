/*
 * Drives the auth-status request. requestAuth shows loading on the AuthActivity and asks the
 * model's remote to fetch; it then hides loading and hands a successful result to the view's
 * contract through onAuthResult.
 */
package base.server.auth;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.base_server.auth.AuthActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;

public class AuthPresenter extends BasePresenter<AuthActivity, AuthModel,
        AuthContract.AuthActions> {
    @Override
    public AuthModel createModel() {
        return new AuthModel(this);
    }

    @Override
    public AuthContract.AuthActions getContract() {
        return new AuthContract.AuthActions() {
            @Override
            public void requestAuth() {
                // Without a model nothing happens, not even the loading indicator.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchAuth(new SimpleCallback<KeyValueAppDto<String, String>>() {
                        @Override
                        public void onError(int code, String msg) {
                            // The view is checked again in each callback because the response
                            // arrives after the request. On error only the loading state is
                            // cleared, with no message.
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }

                        @Override
                        public void onSuccess(KeyValueAppDto<String, String> result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onAuthResult(result);
                            }
                        }
                    });
                }
            }
        };
    }
}
