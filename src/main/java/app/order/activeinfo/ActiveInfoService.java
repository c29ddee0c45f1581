/*
 * Sends the order-details request for a given id through the shared API client and queues it to
 * run asynchronously. The caller's callback is wrapped in an ApiCallback, which reports success or
 * error back.
 */
package app.order.activeinfo;

import com.xx.common.entity.OrderAppDto;

import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.base.ViewProvider;
import app.net.client.ApiClient;

public class ActiveInfoService extends ViewProvider<ActiveInfoPresenter, ActiveInfoContract.ActiveInfoApi> {

    public ActiveInfoService(ActiveInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveInfoContract.ActiveInfoApi getContract() {
        // A new stateless API object is built on each getContract call.
        return new ActiveInfoContract.ActiveInfoApi(){

            @Override
            public void fetchInfo(int orderId, SimpleCallback<OrderAppDto> callback) {
                ApiClient.getInstance().getService()
                        .getOrderInfo(orderId)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
