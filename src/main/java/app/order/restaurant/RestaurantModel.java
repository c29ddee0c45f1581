/*
 * Supplies the restaurant screen's data source. It asks the shared API client for the order with
 * the given id and passes the reply to the caller's callback wrapped in an ApiCallback.
 */
package app.order.restaurant;

import com.xx.common.entity.OrderAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class RestaurantModel extends ViewProvider<RestaurantPresenter, RestaurantContract.DataSource> {

    public RestaurantModel(RestaurantPresenter presenter) {
        super(presenter);
    }

    @Override
    public RestaurantContract.DataSource getContract() {
        // A fresh data source is made on each call; it keeps no state.
        return new RestaurantContract.DataSource() {
            @Override
            public void fetch(int id, SimpleCallback<OrderAppDto> callback) {
                ApiClient.getInstance().getService().getOrderInfo(id)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
