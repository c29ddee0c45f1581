/*
 * Fetches one page of orders through the shared API service. Page, size and the type and status
 * filters pass straight through, and the caller's callback is wrapped in an ApiCallback for the
 * asynchronous reply.
 */
package app.integral.goods.order;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class OrderRemoteSource extends ViewProvider<OrderListPresenter,OrderContract.OrderApi> {

    public OrderRemoteSource(OrderListPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderContract.OrderApi getContract() {
        return new OrderContract.OrderApi() {
            @Override
            public void fetchOrders(int page, int size, String type, String status, SimpleCallback<Paginable<OrderAppDto>> callback) {
                ApiClient.getInstance().getService().listOrders(page, size, type, status).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
