/*
 * Supplies the model for the room-order screen. Its contract fetches one order's details through
 * the shared API client and hands the result to the caller's callback.
 */
package app.order.club.room;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.OrderAppDto;

public class RoomApiProvider extends ViewProvider<RoomPresenter, RoomContract.RoomApi> {

    public RoomApiProvider(RoomPresenter presenter) {
        super(presenter);
    }

    @Override
    public RoomContract.RoomApi getContract() {
        return new RoomContract.RoomApi() {
            @Override
            public void fetchOrderInfo(int orderId, SimpleCallback<OrderAppDto> callback) {
                // The request is queued with enqueue, so this returns immediately. The wrapped
                // callback receives the success or error afterwards.
                ApiClient.getInstance().getService()
                        .getOrderInfo(orderId)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
