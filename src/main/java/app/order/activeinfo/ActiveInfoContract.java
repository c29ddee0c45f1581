/*
 * Declares the three roles for loading one order's details: the network request, the action the
 * screen triggers, and the hook that receives the loaded order.
 */
package app.order.activeinfo;

import com.xx.common.entity.OrderAppDto;

import app.net.callback.SimpleCallback;

public interface ActiveInfoContract {
    interface ActiveInfoApi {
        void fetchInfo(int orderId, SimpleCallback<OrderAppDto> callback);
    }

    interface ActiveInfoActions {
        void loadInfo(int orderId);
    }

    interface ActiveInfoCallback {
        void onInfoLoaded(OrderAppDto data);
    }
}
