/*
 * Declares the three roles of the food-order screen: the model's API, the presenter's action, and
 * what the view displays.
 */
package app.order.club.food;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.OrderAppDto;

public interface FoodContract {

    interface FoodApi {
        void fetchOrderInfo(int orderId, SimpleCallback<OrderAppDto> callback);
    }

    interface FoodAction {
        void submitOrderId(int orderId);
    }

    interface FoodInfoView {
        void showOrderInfo(OrderAppDto orderInfo);
    }
}
