/*
 * Sends the order-details request for the given id through the shared API client and queues it to
 * run asynchronously. The caller's callback is wrapped in an ApiCallback, which delivers success
 * or error.
 */
package app.order.fieldinfo;

import com.xx.common.entity.OrderAppDto;

import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.base.ViewProvider;
import app.net.client.ApiClient;

public class FieldInfoService extends ViewProvider<FieldInfoPresenter, FieldInfoContract.FieldInfoApi> {

    public FieldInfoService(FieldInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public FieldInfoContract.FieldInfoApi getContract() {
        // Each getContract call builds a new stateless API object.
        return new FieldInfoContract.FieldInfoApi(){

            @Override
            public void fetchInfo(int orderId, SimpleCallback<OrderAppDto> callback) {
                ApiClient.getInstance().getService()
                        .getOrderInfo(orderId)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
