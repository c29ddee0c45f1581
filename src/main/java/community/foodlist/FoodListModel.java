/*
 * Remote side of the dish list screen, with one call each for the categories, the dishes of a
 * category and a cart change. Each call queues a single service request and hands its reply to the
 * caller's callback through an ApiCallback, and no state is kept between calls.
 */
package community.foodlist;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class FoodListModel extends ViewProvider<FoodListPresenter, FoodListApi.FoodListRemote> {

    public FoodListModel(FoodListPresenter presenter) {
        super(presenter);
    }

    @Override
    public FoodListApi.FoodListRemote getContract() {
        return new FoodListApi.FoodListRemote() {

            @Override
            public void fetchCategories(SimpleCallback<KeyValueAppDto<Integer, String>> onResult) {
                // Categories come from the getClubFoodCar service call as a KeyValueAppDto with
                // Integer keys and String values.
                ApiClient.getInstance().getService().getClubFoodCar()
                        .enqueue(new ApiCallback<KeyValueAppDto<Integer, String>>(onResult));
            }

            @Override
            public void fetchFoods(int fcid, SimpleCallback<List<ClubFoodAppDto>> onResult) {
                ApiClient.getInstance().getService().listClubFoods(fcid)
                        .enqueue(new ApiCallback<List<ClubFoodAppDto>>(onResult));
            }

            @Override
            public void fetchSubCategories(int fid, boolean ismorety, SimpleCallback<KeyValueAppDto<Integer, String>> onResult) {
                // Only fid and ismorety are sent; the position and count that the presenter holds
                // are not part of this request.
                ApiClient.getInstance().getService().updateClubFoodCar(fid, ismorety)
                        .enqueue(new ApiCallback<KeyValueAppDto<Integer, String>>(onResult));
            }
        };
    }
}
