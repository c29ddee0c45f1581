package app.foodlist;

import com.xx.common.bean.FoodAppDto;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.RoomCarAppDto;

import app.net.callback.SimpleCallback;

/**
 * Cart screen roles: presenter actions, view callbacks and model requests, including the room cart
 * and per-food counts.
 */
public interface ShoppingCartContract {
    interface ShoppingCartPresenterApi {
        void fetchCart();

        /**
         * isRestaurant is a boxed Boolean, so callers can pass null as well as true or false.
         */
        void fetchFoods(int foodId, Boolean isRestaurant);

        void updateFoodCount(int productId, int count);

        void updateCartCount(int productId, int count);

        void fetchRoomCart();
    }

    interface ShoppingCartView {
        void onFoodsFetched(FoodAppDto food);

        void onFoodCountUpdated(Integer count);

        void onCartFetched(FoodCarDto cart);

        void onCartCountUpdated(int count);

        void onRoomCartFetched(RoomCarAppDto roomCar);
    }

    interface ShoppingCartModelApi {
        void fetchRoomCart(SimpleCallback<RoomCarAppDto> callback);

        void fetchCart(SimpleCallback<FoodCarDto> callback);

        void updateCartCount(int productId, int count, SimpleCallback<Integer> callback);

        void fetchFoods(int foodId, Boolean isRestaurant, SimpleCallback<FoodAppDto> callback);

        void updateFoodCount(int foodId, int num, SimpleCallback<Integer> callback);
    }
}
