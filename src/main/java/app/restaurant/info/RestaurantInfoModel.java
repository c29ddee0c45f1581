/*
 * Backs the info API contract with service calls from the shared ApiClient, wrapping every
 * SimpleCallback in an ApiCallback so results return to the presenter; the model keeps no state of
 * its own.
 */
package app.restaurant.info;

import com.xx.common.entity.RestaurantInfoAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class RestaurantInfoModel extends ViewProvider<RestaurantInfoPresenter, RestaurantInfoContract.RestaurantInfoApi> {
    public RestaurantInfoModel(RestaurantInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public RestaurantInfoContract.RestaurantInfoApi getContract() {
        // Each call to getContract builds a fresh anonymous adapter that holds nothing, so the
        // presenter can fetch it once per request.
        return new RestaurantInfoContract.RestaurantInfoApi() {
            @Override
            public void fetchRestaurantInfo(int restaurantId, SimpleCallback<RestaurantInfoAppDto> callback) {
                ApiClient.getInstance().getService().getRestaurantInfo(restaurantId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void saveRestaurantInfo(int restaurantId, String title, String description, String startDate, long endDate, int days, String phone, boolean autoPost, SimpleCallback<Integer> callback) {
                // All eight form values are passed to the service unchanged; nothing is validated
                // here.
                ApiClient.getInstance().getService().saveRestaurantOrder(restaurantId, title, description, startDate, endDate, days, phone, autoPost).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void postTrack(String module, String action, SimpleCallback<String> callback) {
                // 优先使用带值上报；如无值则使用单参上报
                if (action != null && !action.isEmpty()) {
                    // A non-empty action is sent with its module, e.g. ("home", "open"); a null or
                    // empty action falls through to the module-only request below.
                    ApiClient.getInstance().getService().recordStatisticEvent(module, action).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(module).enqueue(new ApiCallback<>(callback));
                }
            }
        };
    }
}
