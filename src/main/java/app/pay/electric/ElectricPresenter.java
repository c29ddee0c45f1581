/*
 * Turns electricity view actions into model calls and routes the results back to the activity.
 * Tracking only writes a debug log line on either outcome. Payment shows a loading state, calls
 * the model, then hides it on success or error. An error shows the server message as a toast. A
 * success passes the Integer result to the view's ResultCallback. Both actions return without
 * doing anything while no model exists.
 */
package app.pay.electric;

import com.xx.module.community.standard.pay.electric.ElectricActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

/**
 * Presenter for Electric payment flow
 */
public class ElectricPresenter extends BasePresenter<ElectricActivity, ElectricModel, ElectricContract.ViewActions> {

    @Override
    public ElectricContract.ViewActions getContract() {
        return new ElectricContract.ViewActions() {

            @Override
            public void trackPayment(String account, String community) {
                // With no model there is nothing to call, so the tracking request is dropped
                // silently.
                if (ElectricPresenter.this.model == null) return;
                ElectricPresenter.this.model.getContract().loadAccount(account, community, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String message) {
                        LogUtils.debug("埋点失败");
                    }

                    @Override
                    public void onSuccess(String data) {
                        LogUtils.debug("埋点成功");
                    }
                });
            }

            @Override
            public void submitPayment(String account, String community, int amount) {
                if (ElectricPresenter.this.model == null) return;
                // The view may already be detached, so the loading state is shown only when a view
                // is attached; the request is still sent either way.
                if (ElectricPresenter.this.getView() != null) {
                    ElectricPresenter.this.getView().showLoading();
                }
                // The callback runs later, so it checks the view again rather than relying on the
                // earlier check.
                ElectricPresenter.this.model.getContract().submitPayment(account, community, amount, new SimpleCallback<Integer>() {
                    @Override
                    public void onError(int code, String message) {
                        // If the view went away while the request was in flight, the error is
                        // dropped without a toast.
                        if (ElectricPresenter.this.getView() != null) {
                            ElectricPresenter.this.getView().hideLoading();
                            ToastUtils.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (ElectricPresenter.this.getView() != null) {
                            ElectricPresenter.this.getView().hideLoading();
                            // The result reaches the view only after the loading state is hidden,
                            // through the callback object that createContract returns.
                            ElectricPresenter.this.getView().createContract().onResult(result);
                        }
                    }
                });
            }
        };
    }

    /**
     * Each call creates a new model bound to this presenter.
     */
    @Override
    public ElectricModel createModel() { return new ElectricModel(this); }
}
