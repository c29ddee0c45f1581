/*
 * Declares the three sides of the cart screen's MVP wiring: CartApi issues the network requests,
 * CartActions is what the presenter offers the screen, and CartView receives each result. Each
 * action pairs with one request and one view method, e.g. addCartItem leads to fetching through
 * addCartItem and then onCartItemAdded.
 */
package app.cart.reservation;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.RoomCarAppDto;

import app.net.callback.SimpleCallback;

/**
 * MVP contract for cart-related operations.
 */
public interface CartContract {
    /**
     * Results arrive later through cb instead of as a return value.
     */
    interface CartApi {
        void fetchRoomCar(SimpleCallback<RoomCarAppDto> cb);
        void fetchRoomCount(int roomId, int count, SimpleCallback<Integer> cb);
        void fetchFoodCar(SimpleCallback<FoodCarDto> cb);
        void addCartItem(String itemId, String attr, int count, SimpleCallback<Integer> cb);
        void removeCartItem(String itemId, String attr, int count, SimpleCallback<Integer> cb);
    }

    interface CartView {
        void onRoomCarLoaded(RoomCarAppDto dto);
        void onRoomCountLoaded(int count);
        void onFoodCarLoaded(FoodCarDto dto);
        void onCartItemAdded(int count);
        void onCartItemRemoved(int count);
    }

    interface CartActions {
        void loadRoomCar();
        void loadRoomCount(int roomId, int count);
        void loadFoodCar();
        void addCartItem(String itemId, String attr, int count);
        void removeCartItem(String itemId, String attr, int count);
    }
}
