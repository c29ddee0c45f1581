/*
 * Turns the contract's requests into API service calls through ApiClient. Each call is enqueued
 * asynchronously, with the caller's SimpleCallback wrapped in an ApiCallback.
 */
package app.restaurant.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class RestaurantModel extends ViewProvider<RestaurantPresenter,RestaurantContract.Model> {

    public RestaurantModel(RestaurantPresenter presenter) {
        super(presenter);
    }

    @Override
    public RestaurantContract.Model getContract() {
        return new RestaurantContract.Model() {


            @Override
            public void sendTrack(String logName,String type,SimpleCallback<String> callback) {
                // without a type the log is posted on its own
                if(type!=null&&!type.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticEvent(logName,type).enqueue(new ApiCallback<>(callback));
                }else{
                    ApiClient.getInstance().getService().recordStatisticKey(logName).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void fetchRestaurants(SimpleCallback<Paginable<RestaurantAppDto>> callback) {
                // Fixed arguments 1, 10, true and two nulls: callers cannot choose the page or any
                // filter.
                ApiClient.getInstance().getService().listRestaurants(
                        1,10, true,null,null)
                        .enqueue(new ApiCallback<>(callback));
            }

        };
    }
}
