/*
 * Presenter for the second check-in screen. It hands its load logic to a new PresenterActions on
 * each getContract call and exposes its inherited model field through static getters.
 */
package app.club.signin.checkin2;

import com.xx.module.club365.check_in2.CheckInActivity2;

import app.base.BasePresenter;
import app.base.ViewProvider;

public class CheckInPresenter2 extends BasePresenter<CheckInActivity2, CheckInModel2, CheckInContract2.Presenter> {

    @Override
    public CheckInContract2.Presenter getContract() {
        return new PresenterActions(this);
    }

    @Override
    public CheckInModel2 createModel() {
        return new CheckInModel2(this);
    }

    /**
     * All four getters return the same model field, so the guard test and the cast in
     * PresenterActions act on one object.
     */
    public static ViewProvider getSignInGuard(
         CheckInPresenter2 presenter) {
        return presenter.model;
    }

    public static ViewProvider getSignInModel(
         CheckInPresenter2 presenter) {
        return presenter.model;
    }

    public static ViewProvider getTextGuard(
        CheckInPresenter2 presenter) {
        return presenter.model;
    }

    public static ViewProvider getTextModel(
        CheckInPresenter2 presenter) {
        return presenter.model;
    }

}
