/*
 * Runs the order-info presenter's two requests through the shared API client: reading an order's
 * info and sending a room and house id change.
 */
package app.ui.orderinfo;

import com.xx.common.bean.HouseInfoDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class OrderInfoModel extends ViewProvider<OrderInfoPresenter, OrderInfoContract.OrderInfoApi> {

    public OrderInfoModel(OrderInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderInfoContract.OrderInfoApi getContract() {
        return new OrderInfoContract.OrderInfoApi() {

            @Override
            public void fetchHouseInfo(int orderId, SimpleCallback<HouseInfoDto> callback) {
                // Fetches the info by order id. The dto or the error later reaches callback
                // through the ApiCallback wrapper.
                ApiClient.getInstance().getService().getCleanOrderInfo(orderId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void updateHouse(int roomId, String houseId, SimpleCallback<String> callback) {
                // updateHouse is served by the service's cancelCleanOrder request, which receives
                // roomId and houseId in that order, and its response reaches callback
                // asynchronously.
                ApiClient.getInstance().getService().cancelCleanOrder(roomId, houseId).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
