/*
 * Defines the meal details screen's roles: presenter actions on one food and the cart, view
 * callbacks for errors, counts, cart and food info, and model requests that answer through
 * callbacks.
 */
package app.mealdetails;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodInfoAppDto;

import app.net.callback.SimpleCallback;

public interface MealDetailsContract {
    interface MealDetailsPresenterApi {
        void showFoodDetail(int foodId);

        void addFood(int foodId, int count);

        void loadCart();

        void removeFood(int foodId, int count);

        /** A change of +n adds n of the food to the cart, -n takes n away. */
        default void updateFoodCount(int foodId, int change) {
            // Example: change -2 becomes removeFood(foodId, 2); a change of 0 also goes to
            // removeFood, with 0, and Integer.MIN_VALUE negates to itself.
            if (change > 0) {
                addFood(foodId, change);
            } else {
                removeFood(foodId, -change);
            }
        }
    }

    interface MealDetailsView {
        void showError(int code);

        void onCountChanged(Integer count);

        void onCartLoaded(FoodCarDto cart);

        void onFoodInfoLoaded(FoodInfoAppDto info);
    }

    interface MealDetailsModelApi {
        void addFoodRequest(int foodId, int count, SimpleCallback<Integer> callback);

        void loadCartRequest(SimpleCallback<FoodCarDto> callback);

        void removeFoodRequest(int foodId, int prevCount, SimpleCallback<Integer> callback);

        void loadFoodInfo(int foodId, SimpleCallback<FoodInfoAppDto> callback);
    }
}
