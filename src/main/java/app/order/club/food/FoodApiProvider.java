/*
 * Supplies the model for the food-order screen. Its contract fetches one order's details through
 * the shared API client and hands the result to the caller's callback.
 */
package app.order.club.food;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.OrderAppDto;

public class FoodApiProvider extends ViewProvider<FoodPresenter, FoodContract.FoodApi> {

    public FoodApiProvider(FoodPresenter presenter) {
        super(presenter);
    }

    @Override
    public FoodContract.FoodApi getContract() {
        return new FoodContract.FoodApi() {
            @Override
            public void fetchOrderInfo(int orderId, SimpleCallback<OrderAppDto> callback) {
                // The request is queued with enqueue, so this method returns at once. The wrapped
                // callback hears the outcome later, not from this call.
                ApiClient.getInstance().getService()
                        .getOrderInfo(orderId)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
