/*
 * Carries out the reduced presenter's loads. After a null check on the presenter's model it shows
 * loading and starts the fetch, then leaves the reply to SignInCallback or SignInTextCallback,
 * which reach the view through this object's presenter field.
 */
package app.club.signin.checkin2;

public class PresenterActions implements CheckInContract2.Presenter {

    public final CheckInPresenter2 presenter;

    public PresenterActions(CheckInPresenter2 presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void loadSignInInfo() {

        // A null model skips the request entirely, and no loading is shown.
        if (CheckInPresenter2.getSignInGuard(presenter) != null) {

            if (presenter.getView() != null) {
                presenter.getView().showLoading();
            }

            ((CheckInModel2) CheckInPresenter2.getSignInModel(presenter)).getContract().fetchSignInInfo(new SignInCallback(this));

        }

    }

    @Override
    public void loadSignInText() {

        if (CheckInPresenter2.getTextGuard(presenter) != null) {

            if (presenter.getView() != null) {
                presenter.getView().showLoading();
            }

            ((CheckInModel2) CheckInPresenter2.getTextModel(presenter)).getContract().fetchSignInText(new SignInTextCallback(this));

        }

    }

}
