/*
 * The order screen's roles: the view shows an order, actions load one by id, the API fetches it.
 */
package app.order;

import com.xx.common.entity.OrderAppDto;

import app.net.callback.SimpleCallback;

public interface OrderContract {

    interface OrderView {
        void showOrder(OrderAppDto entity);
    }

    interface OrderActions {
        void loadOrder(int id);
    }

    interface OrderApi {
        void fetchOrder(int id, SimpleCallback<OrderAppDto> callback);
    }
}
