/*
 * Handles the text reply for PresenterActions; an error hides loading and toasts the message.
 */
package app.club.signin.checkin2;

import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class SignInTextCallback implements SimpleCallback<String> {

    private final PresenterActions actions;

    public SignInTextCallback(PresenterActions actions) {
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
    public void onSuccess(final String result) {

        if (actions.presenter.getView() != null) {
            // On success the string is discarded and the info load runs instead. Loading stays
            // shown and is hidden by SignInCallback when that request ends.
            actions.loadSignInInfo();
        }

    }

}
