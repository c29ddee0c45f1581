/*
 * Presenter for the booking submit screen. A submit shows the view's loading state, then sends the
 * order through the model's service. Each outcome hides the loading state: an error shows the
 * message as a toast, and a success passes the Integer result to the view's submitted callback.
 * Every view call checks that the view is still attached, because the response comes back later.
 */
package club.elrerel.submit;

import com.xx.module.community.g9.space.submit.SpaceSubmitActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class SpaceSubmitPresenter extends BasePresenter<
        SpaceSubmitActivity, SpaceSubmitModel,
        SpaceSubmitContract.SpaceSubmitAction> {
    @Override
    public SpaceSubmitModel createModel() {
        return new SpaceSubmitModel(this);
    }

    @Override
    public SpaceSubmitContract.SpaceSubmitAction getContract() {
        return new SpaceSubmitContract.SpaceSubmitAction() {
            @Override
            public void submit(int id, long timeBegin, long timeEnd, int number, String phone, String remark) {
                // With no model nothing happens, not even the loading indicator.
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    model.getContract().requestSubmit(id, timeBegin, timeEnd, number, phone, remark, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String desc) {
                            if (getView() != null) {
                                // Loading is hidden before the toast on both paths, so the
                                // indicator never stays up after a response.
                                getView().hideLoading();
                                ToastUtils.show(desc);
                            }
                        }

                        @Override
                        public void onSuccess(Integer data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The value from the server is passed through unchanged and may be
                                // null.
                                getView().createContract().onSubmitted(data);
                            }
                        }
                    });
                }
            }
        };
    }
}
