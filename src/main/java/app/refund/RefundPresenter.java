/*
 * Sends RefundActivity's refund and order requests to RefundModel and hands replies back:
 * submitRefund passes the server's String to onMessage, and getItem passes the loaded AllOrderDto
 * to onOrderLoaded. Both skip the request when there is no model and toast the server message on
 * error.
 */
package app.refund;

import com.xx.common.bean.AllOrderDto;
import com.xx.module.community.restaurant_supermarket.refund.RefundActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class RefundPresenter extends BasePresenter<RefundActivity,RefundModel, RefundContract.RefundPresenterApi> {
    @Override
    public RefundContract.RefundPresenterApi getContract() {
        return new RefundContract.RefundPresenterApi(){

            @Override
            public void submitRefund(int orderNo, String reason, String description) {
                // Only the model is checked before sending, so a request can go out with no view
                // attached.
                if (model != null) {
                    model.getContract().refund(orderNo, reason, description, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            // The error toast is shown whether or not a view is attached.
                            ToastUtils.show(message);
                        }

                        @Override
                        public void onSuccess(String data) {
                            // If the view is gone when the reply arrives, the message is dropped.
                            if (RefundPresenter.this.getView() != null) {
                                RefundPresenter.this.getView().createContract().onMessage(data);

                            }
                        }
                    });
                }
            }

            @Override
            public void getItem(int orderNo) {
                if (model != null) {
                    model.getContract().getOrder(orderNo, new SimpleCallback<AllOrderDto>() {
                        @Override
                        public void onError(int code, String message) {
                            ToastUtils.show(message);
                        }

                        @Override
                        public void onSuccess(AllOrderDto data) {
                            if (RefundPresenter.this.getView() != null) {
                                RefundPresenter.this.getView().createContract().onOrderLoaded(data);

                            }
                        }
                    });
                }
            }
        };

    }

    @Override
    public RefundModel createModel() {
        // The presenter passes itself to the new model.
        return new RefundModel(this);
    }
}
