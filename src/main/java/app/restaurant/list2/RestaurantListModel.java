/*
 * Backs the list API with the shared ApiClient service, wrapping each SimpleCallback in an
 * ApiCallback; like the info model it is stateless and builds a new adapter on every getContract
 * call.
 */
package app.restaurant.list2;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class RestaurantListModel extends ViewProvider<RestaurantListPresenter, RestaurantListContract.RestaurantListApi> {
    public RestaurantListModel(RestaurantListPresenter presenter) {
        super(presenter);
    }

    @Override
    public RestaurantListContract.RestaurantListApi getContract() {
        return new RestaurantListContract.RestaurantListApi() {
            @Override
            public void fetchRestaurants(int pageIndex, int pageSize, boolean autoOnly, Long cityId, String priceLevel, SimpleCallback<Paginable<RestaurantAppDto>> callback) {
                // Paging values and filters pass straight through; the presenter supplies a
                // 1-based page index and null for no city.
                ApiClient.getInstance().getService().listRestaurants(pageIndex, pageSize, autoOnly, cityId, priceLevel).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void postTrack(String module, String action, SimpleCallback<String> callback) {
                // 优先使用带值上报；如无值则使用单参上报
                if (action != null && !action.isEmpty()) {
                    // Tracking matches the info model: a non-empty action uses the two-value event
                    // request, while null or an empty string sends only the module key.
                    ApiClient.getInstance().getService().recordStatisticEvent(module, action).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(module).enqueue(new ApiCallback<>(callback));
                }
            }
        };
    }
}
