/*
 * Declares the three interfaces of the fee-payment flow: a submit action, a fee request that takes
 * a callback, and a result callback.
 */
package pay.livingfee;

import app.net.callback.SimpleCallback;
import com.xx.common.bean.PayFeeDto;

public interface PayFeeContract {
    interface PayAction {
        void submit();
    }

    interface PayFeeRequester {
        void requestFee(SimpleCallback<PayFeeDto> callback);
    }

    interface PayFeeCallback {
        void onPayResult(PayFeeDto payFeeDto);
    }
}
