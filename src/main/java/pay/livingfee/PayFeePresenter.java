/*
 * Drives the fee-payment screen: submit asks the model's requester for the fee data, then shows
 * the error message as a toast or passes the returned PayFeeDto to the view's PayFeeCallback. Both
 * outcomes are dropped when getView() returns null, so a reply that comes after the view is gone
 * does nothing.
 */
package pay.livingfee;

import com.xx.common.bean.PayFeeDto;
import com.xx.module.community.standard.pay.living_payment.PayActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class PayFeePresenter extends BasePresenter<PayActivity,PayFeeModel, PayFeeContract.PayAction> {

    @Override
    public PayFeeModel createModel() {
        return new PayFeeModel(this);
    }

    @Override
    public PayFeeContract.PayAction getContract() {
        return new PayFeeContract.PayAction() {
            @Override
            public void submit() {
                // Without a model, submit does nothing and no callback ever fires.
                if (model != null) {
                    model.getContract().requestFee(new SimpleCallback<PayFeeDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(PayFeeDto bean) {
                            if (getView() != null) {
                                getView().createContract().onPayResult(bean);
                            }
                        }
                    });
                }
            }
        };
    }
}
