/*
 * Turns each cart request into a call on the shared ApiClient service and enqueues it, wrapping
 * the caller's SimpleCallback in an ApiCallback so the reply reaches ReservationPresenter's
 * handlers. The class declares no fields of its own, and getContract builds a fresh CartApi on
 * every call.
 */
package app.cart.reservation;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.RoomCarAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

/**
 * Model for handling cart data requests.
 */
public class CartModel extends ViewProvider<ReservationPresenter, CartContract.CartApi> {

    public CartModel(ReservationPresenter presenter) {
        super(presenter);
    }

    @Override
    public CartContract.CartApi getContract() {
        // The anonymous CartApi keeps no fields, so building a new one per call costs nothing in
        // state, and ReservationPresenter calls getContract() once per request.
        return new CartContract.CartApi() {
            @Override
            public void fetchRoomCar(SimpleCallback<RoomCarAppDto> cb) {
                ApiClient.getInstance().getService()
                        .getMealRoomCar()
                        .enqueue(new ApiCallback<>(cb));
            }

            @Override
            public void fetchRoomCount(int roomId, int count, SimpleCallback<Integer> cb) {
                // Despite the fetch name, this sends a dish's count change (-1 or +1) to the food
                // cart and hands the server's reply to cb.
                ApiClient.getInstance().getService()
                        .addMealFoodCarCount(roomId, count)
                        .enqueue(new ApiCallback<>(cb));
            }

            @Override
            public void fetchFoodCar(SimpleCallback<FoodCarDto> cb) {
                ApiClient.getInstance().getService()
                        .getMealFoodCar()
                        .enqueue(new ApiCallback<>(cb));
            }

            @Override
            public void addCartItem(String itemId, String attr, int count, SimpleCallback<Integer> cb) {
                // The item id, attribute and count go to saveMealFoodOrderWithUserCount unchanged,
                // and its Integer reply is handed to cb.
                ApiClient.getInstance().getService()
                        .saveMealFoodOrderWithUserCount(itemId, attr, count)
                        .enqueue(new ApiCallback<>(cb));
            }

            @Override
            public void removeCartItem(String itemId, String attr, int count, SimpleCallback<Integer> cb) {
                // Removal is sent through saveMealRoomOrder with the same three arguments that
                // addCartItem passes on; the Integer reply goes to cb unchanged.
                ApiClient.getInstance().getService()
                        .saveMealRoomOrder(itemId, attr, count)
                        .enqueue(new ApiCallback<>(cb));
            }
        };
    }
}
