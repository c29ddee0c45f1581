/*
 * Drives the order-details screen. Each action forwards an order id to the model, and the
 * callbacks send the loaded order to the OrderDetailsActivity's contract or show the error message
 * as a toast. The callbacks check getView() before showing anything, so a response that arrives
 * after the view is gone changes nothing on screen. Both actions do nothing at all when no model
 * exists.
 */
package app.community.orderdetails;

import com.xx.common.bean.CommunityOrderInfoDto;
import com.xx.module.community.restaurant_supermarket.supermarket.order_details.OrderDetailsActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsActivity, OrderDetailsModel, OrderDetailsContract.OrderDetailsActions> {

    @Override
    public OrderDetailsContract.OrderDetailsActions getContract() {
        return new OrderDetailsContract.OrderDetailsActions() {

            @Override
            public void buyAgain(int id) {
                // Without a model the order is never sent to the cart and no callback fires
                if (model != null) {
                    model.getContract().buyAgain(
                            id
                            , new SimpleCallback<String>() {
                                @Override
                                public void onSuccess(String data) {

                                }

                                @Override
                                public void onError(int errorCode, String message) {
                                    // The toast goes through ToastUtils rather than the view, yet
                                    // it is still shown only while a view is attached.
                                    if (getView() != null) {
                                        ToastUtils.show(message);
                                    }
                                }
                            }

                    );
                }
            }

            @Override
            public void loadOrderDetail(int id) {
                if (model != null) {
                    model.getContract().loadOrderDetail(id, new SimpleCallback<CommunityOrderInfoDto>() {
                        @Override
                        public void onSuccess(CommunityOrderInfoDto data) {
                            if (getView() != null) {
                                // createContract() is called when the response arrives, so the
                                // order goes to the view contract current at that moment.
                                getView().createContract().showOrderDetail(data);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public OrderDetailsModel createModel() {
        // The model takes this presenter as its constructor argument.
        return new OrderDetailsModel(this);
    }
}
