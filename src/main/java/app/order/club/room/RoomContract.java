/*
 * Declares the three roles of the room-order screen: the model's API, the presenter's action, and
 * what the view displays.
 */
package app.order.club.room;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.OrderAppDto;

public interface RoomContract {

    interface RoomApi {
        void fetchOrderInfo(int orderId, SimpleCallback<OrderAppDto> callback);
    }

    interface RoomAction {
        void submitOrderId(int orderId);
    }

    interface RoomInfoView {
        void showOrderInfo(OrderAppDto orderInfo);
    }
}
