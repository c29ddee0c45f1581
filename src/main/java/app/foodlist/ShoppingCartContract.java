package app.foodlist;

import com.xx.common.bean.FoodAppDto;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.RoomCarAppDto;

import app.net.callback.SimpleCallback;

/**
 * Cart screen roles: presenter actions, view callbacks and model requests, including the room cart
 * and per-food selection.
 */
public interface ShoppingCartContract {
    interface ShoppingCartPresenterApi {
        void clearCart();

        void addFood(int foodId, int count);

        void loadCart();

        void removeFood(int foodId, int count);

        /**
         * selected is a boxed Boolean, so callers can pass null as well as true or false.
         */
        void setSelected(int foodId, Boolean selected);
    }

    interface ShoppingCartView {
        void showError(int code);

        void onCountChanged(Integer count);

        void onCartLoaded(FoodCarDto cart);

        void onRoomCarLoaded(RoomCarAppDto roomCar);

        void onFoodLoaded(FoodAppDto food);
    }

    interface ShoppingCartModelApi {
        void loadRoomCar(SimpleCallback<RoomCarAppDto> callback);

        void addFoodRequest(int foodId, int count, SimpleCallback<Integer> callback);

        void loadCartRequest(SimpleCallback<FoodCarDto> callback);

        void removeFoodRequest(int foodId, int count, SimpleCallback<Integer> callback);

        void loadFood(int foodId, Boolean selected, SimpleCallback<FoodAppDto> callback);
    }
}
