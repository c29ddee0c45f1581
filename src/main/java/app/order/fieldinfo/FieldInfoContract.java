/*
 * Declares the three roles for loading one order's field details: the network request, the action
 * the screen triggers, and the hook that receives the order.
 */
package app.order.fieldinfo;

import com.xx.common.entity.OrderAppDto;

import app.net.callback.SimpleCallback;

public interface FieldInfoContract {
    interface FieldInfoApi {
        void fetchInfo(int orderId, SimpleCallback<OrderAppDto> callback);
    }

    interface FieldInfoActions {
        void loadInfo(int orderId);
    }

    interface FieldInfoCallback {
        void onInfoLoaded(OrderAppDto data);
    }
}
