/*
 * Supplies the meal details model role. getContract builds a new fieldless implementation each
 * call; each of its four methods sends one request through ApiClient's service and queues it with
 * an ApiCallback wrapped around the caller's callback. Adding and removing share the
 * addMealFoodCar request and differ only in the sign of the count.
 */
package app.mealdetails;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodInfoAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class MealDetailsModel extends ViewProvider<MealDetailsPresenter, MealDetailsContract.MealDetailsModelApi> {

    public MealDetailsModel(MealDetailsPresenter basePresenter) {
        super(basePresenter);
    }

    @Override
    public MealDetailsContract.MealDetailsModelApi getContract() {
        return new MealDetailsContract.MealDetailsModelApi() {

            // count is sent unchanged, so addFoodRequest(7, 2) requests addMealFoodCar(7, 2).
            @Override
            public void addFoodRequest(int foodId, int count,
                                       SimpleCallback<Integer> callback) {
                ApiClient
                        .getInstance()
                        .getService()
                        .addMealFoodCar(foodId, count)
                        .enqueue(new ApiCallback<Integer>(callback));
            }

            // Takes no food id; it loads the whole meal cart.
            @Override
            public void loadCartRequest(SimpleCallback<FoodCarDto> callback) {
                ApiClient
                        .getInstance()
                        .getService()
                        .getMealFoodCar()
                        .enqueue(new ApiCallback<FoodCarDto>(callback));
            }

            // Sends the amount to take off as a negative count, as the canteen list's − does. The
            // reply Integer is what the presenter later passes to onCountChanged.
            @Override
            public void removeFoodRequest(int foodId, int count,
                                          SimpleCallback<Integer> callback) {
                ApiClient
                        .getInstance()
                        .getService()
                        .addMealFoodCar(foodId, -count)
                        .enqueue(new ApiCallback<Integer>(callback));
            }

            // Requests getMealFoodInfo for the id and hands the FoodInfoAppDto to the callback.
            @Override
            public void loadFoodInfo(int id, SimpleCallback<FoodInfoAppDto> callback) {
                ApiClient
                        .getInstance()
                        .getService()
                        .getMealFoodInfo(id)
                        .enqueue(new ApiCallback<FoodInfoAppDto>(callback));
            }
        };
    }
}
