/*
 * Carries out the broadband screen's two actions by passing them to BroadbandPayModel and routing
 * the outcome to the BroadbandActivity view. submit is fire-and-forget and only logs its result.
 * submitBroadband shows a loading indicator; when the call completes it hides the indicator and
 * either toasts the error message or hands the integer result to the view contract.
 */
package community.broadband.pay;

import com.xx.module.community.standard.pay.broadband.BroadbandActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

public class BroadbandPayPresenter extends BasePresenter<BroadbandActivity, BroadbandPayModel, BroadbandPayContract.Presenter> {
    @Override
    public BroadbandPayContract.Presenter getContract() {
        return new BroadbandPayContract.Presenter() {
            @Override
            public void submit( String recordId, String recordType) {
                // Without a model nothing is sent, and the call is silently ignored.
                if (model == null) return;
                ((BroadbandPayModel) model).getContract().requestSubmit(recordId, recordType, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        // Failures are only logged at debug level. The user sees nothing and the
                        // call is not retried.
                        LogUtils.debug("埋点失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                        LogUtils.debug("埋点成功");
                    }
                });
            }
            @Override
             public void submitBroadband(String accountNumber, String logicalResource){
                    if (model == null) return;
                // Loading is shown only if a view is attached, but the request is sent either way,
                // so both callbacks below must tolerate a missing view.
                if (getView() != null)
                    getView().showLoading();
                    ((BroadbandPayModel) model).getContract().requestBroadband(accountNumber,logicalResource,new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String message) {
                            // If the view has gone by the time the response arrives, the indicator
                            // is not hidden and the result is dropped.
                            if (getView() == null) return;
                            getView().hideLoading();
                            ToastUtils.show(message);
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            if (getView() == null) return;
                            getView().hideLoading();
                            getView().createContract().showResult(result);
                        }
                    });
            }
        };
    }

    @Override
    public BroadbandPayModel createModel() {
        return new BroadbandPayModel(this);
    }
}
