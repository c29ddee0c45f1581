/*
 * Delivers the sign-in info reply for PresenterActions. While the presenter's view is still
 * attached it hides loading, then either toasts the error message, ignoring code, or passes the
 * DTO to the view contract.
 */
package app.club.signin.checkin2;

import com.xx.common.entity.SignInAppDto;

import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class SignInCallback implements SimpleCallback<SignInAppDto> {

    private final PresenterActions actions;

    public SignInCallback(PresenterActions actions) {
        super();
        this.actions = actions;
    }

    @Override
    public void onError(int code, String error) {

        if (actions.presenter.getView() != null) {
            actions.presenter.getView().hideLoading();
            ToastUtils.show(error);
        }

    }

    @Override
    public void onSuccess(final SignInAppDto result) {

        if (actions.presenter.getView() != null) {
            actions.presenter.getView().hideLoading();
            actions.presenter.getView().createContract().showSignInInfo(result);
        }

    }

}
