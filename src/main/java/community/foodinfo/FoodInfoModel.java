/*
 * Remote side of the dish detail screen. fetchFoodInfo asks for one dish by id, and fetchOptions
 * sends the dish id with the ismorety flag; each queues one service request and reports through
 * the caller's callback.
 */
package community.foodinfo;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class FoodInfoModel extends ViewProvider<FoodInfoPresenter, FoodInfoApi.FoodInfoRemote> {

    public FoodInfoModel(FoodInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public FoodInfoApi.FoodInfoRemote getContract() {
        return new FoodInfoApi.FoodInfoRemote() {

            @Override
            public void fetchFoodInfo(int fid, SimpleCallback<ClubFoodAppDto> onResult) {
                ApiClient.getInstance().getService().getClubFoodInfo(fid).enqueue(new ApiCallback<ClubFoodAppDto>(onResult));
            }

            @Override
            public void fetchOptions(int fid, boolean ismorety, SimpleCallback<KeyValueAppDto<Integer, String>> onResult) {
                // This is the same updateClubFoodCar service call that the dish list uses for cart
                // updates, so loading options here sends that request with fid and ismorety.
                ApiClient.getInstance().getService().updateClubFoodCar(fid, ismorety).enqueue(new ApiCallback<KeyValueAppDto<Integer, String>>(onResult));
            }
        };
    }
}
