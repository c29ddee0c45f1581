/*
 * Turns gas view actions into model calls and routes results back to the activity. Tracking only
 * writes a debug log line on either outcome. Payment shows a loading state, calls the model, hides
 * the state on either outcome, and then shows the error message as a toast or passes the Integer
 * result to the view's ResultCallback. Every view call is guarded, because the view can be
 * detached while a request is pending.
 */
package app.pay.gas;

import com.xx.module.community.standard.pay.gas.GasActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

/**
 * Presenter for Gas payment flow
 */
public class GasPresenter extends BasePresenter<GasActivity, GasModel, GasContract.ViewActions> {

    @Override
    public GasContract.ViewActions getContract() {
        return new GasContract.ViewActions() {

            @Override
            public void trackPayment(String account, String accountId) {
                if (GasPresenter.this.model == null) return;
                GasPresenter.this.model.getContract().loadAccount(account, accountId, new SimpleCallback<String>() {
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
            public void submitPayment(String account, String accountId) {
                // With no model the payment is dropped without showing loading.
                if (GasPresenter.this.model == null) return;
                if (GasPresenter.this.getView() != null) {
                    GasPresenter.this.getView().showLoading();
                }
                // The response arrives asynchronously, so both branches check the view again
                // before touching it.
                GasPresenter.this.model.getContract().submitPayment(account, accountId, new SimpleCallback<Integer>() {
                    @Override
                    public void onError(int code, String message) {
                        // A detached view means the error message is not shown.
                        if (GasPresenter.this.getView() != null) {
                            GasPresenter.this.getView().hideLoading();
                            ToastUtils.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (GasPresenter.this.getView() != null) {
                            GasPresenter.this.getView().hideLoading();
                            // The loading state is hidden before the result is handed to the
                            // view's callback object.
                            GasPresenter.this.getView().createContract().onResult(result);
                        }
                    }
                });
            }
        };
    }

    @Override
    public GasModel createModel() { return new GasModel(this); }
}
