/*
 * Supplies the fee-request side of the payment flow: getContract returns a PayFeeRequester whose
 * requestFee issues the fee-items service call and reports back through the caller's
 * SimpleCallback.
 */
package pay.livingfee;

import com.xx.common.bean.PayFeeDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class PayFeeModel extends ViewProvider<PayFeePresenter,  PayFeeContract.PayFeeRequester> {

    public PayFeeModel(PayFeePresenter presenter) {
        super(presenter);
    }

    @Override
    public PayFeeContract.PayFeeRequester getContract() {
        // Each getContract call builds a new requester that holds no state of its own.
        return new PayFeeContract.PayFeeRequester() {
            @Override
            public void requestFee(SimpleCallback<PayFeeDto> callback) {
                // The call is queued rather than run inline, and its result arrives later through
                // the ApiCallback wrapper.
                ApiClient.getInstance().getService().getFeeItems().enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
