/*
 * Drives the check-in screen. Each of the three load calls checks that the presenter's model
 * exists, shows the view's loading state and asks CheckInModel for the matching fetch. On reply it
 * hides loading and either toasts the error or passes the result to the view contract. Every
 * callback looks up the view again and does nothing when it is absent, so a reply that arrives
 * after the view is gone changes nothing. All the static getters return the same inherited model
 * field.
 */
package app.club.signin.checkin;

import com.xx.common.entity.ActivityUnlockAppDto;
import com.xx.common.entity.SignInAppDto;
import com.xx.module.club365.check_in.CheckInActivity;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class CheckInPresenter extends BasePresenter<CheckInActivity,
       CheckInModel, CheckInContract.Presenter> {

    @Override
    public CheckInContract.Presenter getContract() {
        return new CheckInContract.Presenter() {

            @Override
            public void loadSignInInfo() {

                // The guard tests only the inherited model field. When that field is null the
                // whole load is skipped, loading is never shown and no callback runs.
                if (CheckInPresenter.getSignInGuard (CheckInPresenter.this) != null) {

                    // Loading is shown before the request starts so that the hideLoading in either
                    // callback pairs with it.
                    if (CheckInPresenter.this.getView() != null) {
                        CheckInPresenter.this.getView().showLoading();
                    }

                    ((CheckInModel) getSignInModel(CheckInPresenter.this)).getContract().fetchSignInInfo(new SimpleCallback<SignInAppDto>() {

                        @Override
                        public void onError(int code, String error) {

                            // On the error path the code is ignored and only the error message is
                            // toasted, and only while a view is attached.
                            if (CheckInPresenter.this.getView() != null) {
                                CheckInPresenter.this.getView().hideLoading();
                                ToastUtils.show(error);
                            }

                        }

                        @Override
                        public void onSuccess(final SignInAppDto result) {

                            if (CheckInPresenter.this.getView() != null) {
                                CheckInPresenter.this.getView().hideLoading();
                                // The view contract is fetched for each delivery and gets the DTO
                                // as received.
                                CheckInPresenter.this.getView().createContract().showSignInInfo(result);
                            }
                        }

                    });

                }

            }

            @Override
            public void loadSignInText() {

                if (CheckInPresenter.getTextGuard (CheckInPresenter.this) != null) {

                    if (CheckInPresenter.this.getView() != null) {
                        CheckInPresenter.this.getView().showLoading();
                    }

                    ((CheckInModel) getTextModel(CheckInPresenter.this)).getContract().fetchSignInText(new SimpleCallback<String>() {

                        @Override
                        public void onError(int code, String error) {

                            if (CheckInPresenter.this.getView() != null) {
                                CheckInPresenter.this.getView().hideLoading();
                                ToastUtils.show(error);
                            }

                        }

                        @Override
                        public void onSuccess(final String result) {

                            if (CheckInPresenter.this.getView() != null) {
                                CheckInPresenter.this.getView().hideLoading();
                                // The fetched String is not forwarded; the view is only told that
                                // the text request succeeded.
                                CheckInPresenter.this.getView().createContract().showSignInText();
                            }

                        }

                    });

                }

            }

            @Override
            public void loadSignInItems() {

                if (CheckInPresenter.getListGuard (CheckInPresenter.this) != null) {

                    if (CheckInPresenter.this.getView() != null) {
                        CheckInPresenter.this.getView().showLoading();
                    }

                    ((CheckInModel) getListModel(CheckInPresenter.this)).getContract().fetchSignInItems(new SimpleCallback<List<ActivityUnlockAppDto>>() {

                        @Override
                        public void onError(int code, String error) {

                            if (CheckInPresenter.this.getView() != null) {
                                CheckInPresenter.this.getView().hideLoading();
                                ToastUtils.show(error);
                            }
                        }

                        @Override
                        public void onSuccess(final List<ActivityUnlockAppDto> result) {

                            if (CheckInPresenter.this.getView() != null) {
                                CheckInPresenter.this.getView().hideLoading();
                                // The list goes to the view as delivered, with no copy and no null
                                // or emptiness check here.
                                CheckInPresenter.this.getView().createContract().showSignInItems(result);
                            }

                        }

                    });

                }

            }

        };
    }

    @Override
    public CheckInModel createModel() {
        // Builds the model with a back reference to this presenter, which ViewProvider receives
        // through its constructor.
        return new CheckInModel(this);
    }

    /**
     * The Guard and Model variants return the same model field, so the null check and the later
     * cast in each load act on one object.
     */
    public static ViewProvider getSignInGuard(
         CheckInPresenter presenter) {
        return presenter.model;
    }

    public static ViewProvider getSignInModel(
         CheckInPresenter presenter) {
        return presenter.model;
    }

    public static ViewProvider getTextGuard(
        CheckInPresenter presenter) {
        return presenter.model;
    }

    public static ViewProvider getTextModel(
        CheckInPresenter presenter) {
        return presenter.model;
    }

    public static ViewProvider getListGuard(
         CheckInPresenter presenter) {
        return presenter.model;
    }

    public static ViewProvider getListModel(
         CheckInPresenter presenter) {
        return presenter.model;
    }

}
