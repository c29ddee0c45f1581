/*
 * Presents the room-order details screen. submitOrderId shows a loading state and asks the model
 * to fetch the order. On reply it hides loading and either passes the order to the view's contract
 * or toasts the error message. The model is the RoomApiProvider built by createModel and linked
 * back to this presenter.
 */
package app.order.club.room;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_club.room.OrderRoomInfoActivity;

public class RoomPresenter extends
        BasePresenter<OrderRoomInfoActivity,
                RoomApiProvider,
                RoomContract.RoomAction> {

    @Override
    public RoomContract.RoomAction getContract() {
        return new RoomContract.RoomAction() {
            @Override
            public void submitOrderId(int orderId) {
                // With no model there is nothing to call, so the request is dropped before any
                // loading indicator is shown.
                if (model == null) return;

                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchOrderInfo(orderId, new SimpleCallback<OrderAppDto>() {
                    @Override
                    public void onSuccess(OrderAppDto orderInfo) {
                        // The view is looked up again when the asynchronous reply arrives; if it
                        // is null by then, the result is silently dropped.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showOrderInfo(orderInfo);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The error code is ignored and only the message is toasted.
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RoomApiProvider createModel() {
        return new RoomApiProvider(this);
    }
}
