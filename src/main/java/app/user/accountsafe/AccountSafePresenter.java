/*
 * Drives the account-security screen's four actions: phone, email, security level and notification
 * switch. Each checks the model, shows loading and sends the change through AccountSafeModel. When
 * the request ends it hides loading and either tells the view the new value or toasts the error
 * message. The callbacks fire asynchronously, so each re-checks getView() and does nothing when
 * the view is gone. Every success callback echoes the argument the action was given, not the
 * server's result.
 */
package app.user.accountsafe;

import com.xx.module.user_center.account_safe.AccountActivity;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class AccountSafePresenter extends BasePresenter<AccountActivity,
        AccountSafeModel, AccountSafeContract.AccountSafeActions> {

    @Override
    public AccountSafeModel createModel() {
        return new AccountSafeModel(this);
    }

    @Override
    public AccountSafeContract.AccountSafeActions getContract() {
        return new AccountSafeContract.AccountSafeActions() {

            @Override
            public void updatePhone(String phone) {
                // Returning here, before showLoading, avoids leaving the indicator on when no
                // request can be made.
                if (getPhoneCheckModel(AccountSafePresenter.this) == null) return;
                // Without a view the request is still sent; only the loading indicator is skipped.
                if (getView() != null) getView().showLoading();

                ((AccountSafeModel) getPhoneModel(AccountSafePresenter.this)).getContract().updatePhone(phone, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // phone is captured from the enclosing method (effectively final), so
                            // the callback reports exactly the value that was sent; result is
                            // unused.
                            getView().createContract().onPhoneChanged(phone);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The numeric code is dropped; only message reaches the user.
                            ToastUtils.show(message);
                        }
                    }
                });
            }

            @Override
            public void updateEmail(String email) {
                if (getEmailCheckModel(AccountSafePresenter.this) == null) return;
                if (getView() != null) getView().showLoading();

                ((AccountSafeModel) getEmailModel(AccountSafePresenter.this)).getContract().updateEmail(email, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Same pattern as phone: the submitted email, not result, is echoed.
                            getView().createContract().onEmailChanged(email);
                        }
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
            public void setSecurityLevel(int level) {
                // Any int is accepted; no range check is made before the request.
                if (getSecurityCheckModel(AccountSafePresenter.this) == null) return;
                if (getView() != null) getView().showLoading();

                ((AccountSafeModel) getSecurityModel(AccountSafePresenter.this)).getContract().setSecurityLevel(level, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The view receives the requested level; the server's result string is
                            // ignored.
                            getView().createContract().onSecurityLevelChanged(level);
                        }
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
            public void setNotifyEnabled(boolean enabled) {
                if (getNotifyCheckModel(AccountSafePresenter.this) == null) return;
                if (getView() != null) getView().showLoading();

                ((AccountSafeModel) getNotifyModel(AccountSafePresenter.this)).getContract().setNotifyEnabled(enabled, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // On error no view callback runs, so the view is not handed a value to
                            // restore; only the toast appears.
                            getView().createContract().onNotifyChanged(enabled);
                        }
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

        };
    }
    /**
     * These eight accessors come in Check/Model pairs, one pair per action, yet all return the
     * same inherited model field as a raw ViewProvider; each action casts the second one to
     * AccountSafeModel.
     */
    public static ViewProvider getPhoneCheckModel(AccountSafePresenter presenter) {
        return presenter.model;
    }

    public static ViewProvider getPhoneModel(AccountSafePresenter presenter) {
        return presenter.model;
    }

    public static ViewProvider getSecurityCheckModel(AccountSafePresenter presenter) {
        return presenter.model;
    }
    public static ViewProvider getSecurityModel(AccountSafePresenter presenter) {
        return presenter.model;
    }
    
    public static ViewProvider getEmailCheckModel(AccountSafePresenter presenter) {
        return presenter.model;
    }    
    
    public static ViewProvider getEmailModel(AccountSafePresenter presenter) {
        return presenter.model;
    }

    public static ViewProvider getNotifyCheckModel(AccountSafePresenter presenter) {
        return presenter.model;
    }
    public static ViewProvider getNotifyModel(AccountSafePresenter presenter) {
        return presenter.model;
    }
}
