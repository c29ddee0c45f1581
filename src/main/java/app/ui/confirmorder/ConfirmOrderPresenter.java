/*
 * Sits between the confirm-order screen and its model. The screen calls submitOrder, which passes
 * the fields to the model unchanged. The asynchronous result goes back either to the screen's
 * contract as the new order id or to the user as a toast of the error message.
 */
package app.ui.confirmorder;

import com.xx.cleaning.ui.confirm_order.ConfirmOrderActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderActivity,
        ConfirmOrderModel, ConfirmOrderContract.OrderSubmitListener> {

    @Override
    public ConfirmOrderModel createModel() {
        return new ConfirmOrderModel(this);
    }

    @Override
    public ConfirmOrderContract.OrderSubmitListener getContract() {
        return new ConfirmOrderContract.OrderSubmitListener() {
            @Override
            public void submitOrder(String name, String number, int areaIndex, int spaceIndex, long time, String orderItems) {
                // Without a model the submission is dropped with no callback, so the screen gets
                // neither an id nor an error.
                if (model != null) {
                    model.getContract().createOrder(name, number, areaIndex, spaceIndex, time, orderItems, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String orderId) {
                            // The response may arrive after the screen is gone, and this check
                            // keeps the id from being delivered to a missing view.
                            if (getView() != null) {
                                getView().createContract().onOrderCreated(orderId);
                            }
                        }

                        @Override
                        public void onError(int httpCode, String message) {
                            // The message is toasted only while a view is attached. httpCode is
                            // not used.
                            if (getView() != null) {
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }
        };
    }

}
