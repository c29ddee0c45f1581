/*
 * Connects the order screen to AirportOrderModel: each action shows a loading indicator, starts
 * the matching model request, and on reply hides the indicator and either passes the result to the
 * view's contract or shows the error message as a toast. The view is checked for null before the
 * request and again when the reply arrives, since the screen may be gone by then. If the model is
 * null, an action does nothing at all.
 */
package app.airport.order;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_airport_info.OrderAirportInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class AirportOrderPresenter
        extends BasePresenter<OrderAirportInfoActivity, AirportOrderModel, AirportOrderContract.OrderPresenterActions> {

    @Override
    public AirportOrderContract.OrderPresenterActions getContract() {
        return new AirportOrderContract.OrderPresenterActions() {

            @Override
            public void loadOrder(int id) {
                // Without a model the action returns silently, and no loading indicator is shown.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchOrder(id, new SimpleCallback<OrderAppDto>() {
                        @Override
                        public void onSuccess(OrderAppDto order) {
                            // If the view has gone by the time the reply arrives, the order is
                            // dropped and nothing is shown.
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onOrderLoaded(order);
                            }
                        }

                        // The error code is not used; only the server message reaches the user.
                        @Override
                        public void onError(int code, String errMsg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(errMsg);
                            }
                        }
                    });
                }
            }

            @Override
            public void updateOrder(int id, String remark) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().saveOrderField(id, remark, new SimpleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer count) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The Integer count from the server is forwarded as received.
                                getView().createContract().onOrderUpdated(count);
                            }
                        }

                        @Override
                        public void onError(int code, String errMsg) {
                            // Update errors hide the loading indicator and show the server message
                            // as a toast. onOrderUpdated is not called.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(errMsg);
                            }
                        }
                    });
                }
            }

        };
    }

    @Override
    public AirportOrderModel createModel() {
        // Each presenter builds its own model and passes itself as the model's reference.
        return new AirportOrderModel(this);
    }
}
