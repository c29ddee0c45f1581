/*
 * Supplies the model for the goods-order screen. Its contract maps three order operations onto the
 * shared API service: fetching details, cancelling, and confirming receipt. Each call is queued
 * asynchronously, and its callback is wrapped in ApiCallback before being handed to enqueue.
 */
package app.order.goods;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.OrderAppDto;

public class GoodsApiProvider extends ViewProvider<GoodsPresenter, GoodsContract.GoodsApi> {

    public GoodsApiProvider(GoodsPresenter presenter) {
        super(presenter);
    }

    @Override
    public GoodsContract.GoodsApi getContract() {
        return new GoodsContract.GoodsApi() {
            @Override
            public void fetchOrderInfo(int orderId, SimpleCallback<OrderAppDto> callback) {
                ApiClient.getInstance().getService()
                        .getOrderInfo(orderId)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void cancelOrder(int orderId, SimpleCallback<String> callback) {
                // Cancellation reports back a plain string rather than an order object.
                ApiClient.getInstance().getService()
                        .cancelOrder(orderId)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void confirmReceipt(int orderId, SimpleCallback<String> callback) {
                // Confirming receipt is sent as the service's markOrderSigned request; the caller
                // gets its string reply.
                ApiClient.getInstance().getService()
                        .markOrderSigned(orderId)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
