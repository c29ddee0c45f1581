package app.order.adapter;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.base.ViewProvider;

import java.util.List;

/**
 * Holds no state of its own: it forwards each OrderApi call to the shared ApiClient service and
 * reports through the callback it was given.
 */
public class OrderListModel extends ViewProvider<OrderListPresenter, OrderListContract.OrderApi> {

    public OrderListModel(OrderListPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderListContract.OrderApi getContract() {
        // A fresh instance is built on every createApi call; it keeps nothing between calls, so
        // the presenter creates one per request.
        return new OrderListContract.OrderApi(){

            @Override
            public void fetchOrders(int pageIndex, int pageSize, String field, String status, SimpleCallback<Paginable<OrderAppDto>> callback) {
                // The request is queued rather than run inline. ApiCallback wraps the caller's
                // callback, so the result arrives later, after this method has returned.
                ApiClient.getInstance().getService()
                        .listOrders(pageIndex, pageSize, field, status)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void updateOrder(int id, int field_new, String remark, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().cancelCarOrder(id, field_new, remark)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void cancelOrder(int id, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().cancelOrder(id)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void confirmOrder(int id, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().markOrderSigned(id)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void deleteOrder(int id, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().deleteHotelOrder(id)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchFields(SimpleCallback<List<KeyValueAppDto<String, String>>> callback) {
                ApiClient.getInstance().getService().getOrderTypes().enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
