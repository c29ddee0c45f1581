/*
 * Handles the password screen's one action. After checking the model, it shows loading and sends
 * the old and new passwords through PasswordModel. When the request ends it hides loading and
 * either passes the server's result string to the view or toasts the error message. The callbacks
 * run later and skip all UI work if getView() is null by then.
 */
package app.user.password;

import com.xx.module.user_center.password.EditPasswdActivity;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class PasswordPresenter extends BasePresenter<EditPasswdActivity,
        PasswordModel, PasswordContract.PasswordActions> {

    @Override
    public PasswordModel createModel() {
        return new PasswordModel(this);
    }

    @Override
    public PasswordContract.PasswordActions getContract() {
        return new PasswordContract.PasswordActions() {
            @Override
            public void changePassword(String oldPassword, String newPassword) {
                if (getChangeCheckModel(PasswordPresenter.this) == null) return;

                if (getView() != null) getView().showLoading();

                ((PasswordModel) getChangeModel(PasswordPresenter.this)).getContract().changePassword(oldPassword, newPassword, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Unlike the other screens, the view gets the server's result string,
                            // not an echo of its input.
                            getView().createContract().onPasswordChanged(result);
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
     * Both accessors return the same inherited model field as a raw ViewProvider.
     */
    public static ViewProvider getChangeCheckModel(PasswordPresenter presenter) {
        return presenter.model;
    }
    
    public static ViewProvider getChangeModel(PasswordPresenter presenter) {
        return presenter.model;
    }
}
