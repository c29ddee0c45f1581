/*
 * Supplies OrderPresenter with the order API: fetchOrder enqueues the service's getOrderInfo call
 * for the id, and an ApiCallback around the given SimpleCallback delivers the result.
 */
package app.order;

import com.xx.common.entity.OrderAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class OrderModel extends ViewProvider<OrderPresenter, OrderContract.OrderApi> {

    public OrderModel(OrderPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderContract.OrderApi getContract() {
        // Built anew on each call and keeps no state.
        return new OrderContract.OrderApi() {
            @Override
            public void fetchOrder(int id, SimpleCallback<OrderAppDto> callback) {
                ApiClient.getInstance().getService().getOrderInfo(id).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
