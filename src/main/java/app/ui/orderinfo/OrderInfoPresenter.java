/*
 * Connects the order-info screen to its model through two requests. requestInfo loads an order's
 * details and hands them to the screen's onInfoLoaded. requestUpdate sends a room and house id and
 * passes any non-null success message to the screen's onError. Failures of either request are
 * shown as toasts while a view is attached.
 */
package app.ui.orderinfo;

import com.xx.cleaning.ui.info.OrderInfoActivity;
import com.xx.common.bean.HouseInfoDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class OrderInfoPresenter extends BasePresenter<OrderInfoActivity,
        OrderInfoModel, OrderInfoContract.OrderInfoRequestListener> {

    @Override
    public OrderInfoModel createModel() {
        return new OrderInfoModel(this);
    }

    @Override
    public OrderInfoContract.OrderInfoRequestListener getContract() {
        return new OrderInfoContract.OrderInfoRequestListener() {

            @Override
            public void requestInfo(int orderId) {
                // Without a model the request is skipped, and no callback reaches the screen.
                if (model != null) {
                    model.getContract().fetchHouseInfo(orderId, new SimpleCallback<HouseInfoDto>() {
                        @Override
                        public void onSuccess(HouseInfoDto dto) {
                            // The view may be gone when the response arrives, and this check
                            // avoids calling into it.
                            if (getView() != null) {
                                getView().createContract().onInfoLoaded(dto);
                            }
                        }

                        @Override
                        public void onError(int httpCode, String message) {
                            if (getView() != null) {
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }

            @Override
            public void requestUpdate(int orderId, String houseId) {
                if (model != null) {
                    model.getContract().updateHouse(orderId, houseId, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String msg) {
                            if (getView() != null) {
                                // A null success body produces no callback. A non-null one is
                                // shown through the screen's onError.
                                if (msg != null) {
                                    getView().createContract().onError(msg);
                                }
                            }
                        }

                        @Override
                        public void onError(int httpCode, String message) {
                            // Failures are toasted only while a view is attached. The HTTP code is
                            // ignored.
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
