/*
 * Supplies the network half of the order contract: each call queues a request on the ApiClient
 * service and hands its outcome to the caller's SimpleCallback through an ApiCallback wrapper, so
 * results arrive asynchronously.
 */
package app.airport.order;

import com.xx.common.entity.OrderAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class AirportOrderModel extends ViewProvider<AirportOrderPresenter, AirportOrderContract.OrderModelApi> {

    public AirportOrderModel(AirportOrderPresenter reference) {
        super(reference);
    }

    @Override
    public AirportOrderContract.OrderModelApi getContract() {
        // A new stateless implementation is returned on every call.
        return new AirportOrderContract.OrderModelApi() {

            @Override
            public void fetchOrder(int id, SimpleCallback<OrderAppDto> callback) {
                ApiClient.getInstance().getService().getOrderInfo(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void saveOrderField(int id, String remark, SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().setFlyTicketUserInfo(id, remark).enqueue(new ApiCallback<>(callback));
            }

        };
    }

}
