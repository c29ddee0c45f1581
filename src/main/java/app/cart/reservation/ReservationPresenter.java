/*
 * Carries each cart action from the reservation screen to CartModel and sends the reply back.
 * Every action asks the model for its CartApi and starts one request; on success the value goes to
 * the matching CartView method, and on error the server message is shown as a toast. Replies
 * arrive later, so each callback checks getView() again before touching the screen.
 */
package app.cart.reservation;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.RoomCarAppDto;
import com.xx.module.community.restaurant_supermarket.restaurant.reservation.RestaurantReservationActicity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * Presenter coordinating between view and CartModel.
 */
public class ReservationPresenter extends BasePresenter<RestaurantReservationActicity, CartModel, CartContract.CartActions> {

    @Override
    public CartContract.CartActions getContract() {
        // A new action object is built per getContract() call; it holds no fields, so the state it
        // uses is the presenter's model and view.
        return new CartContract.CartActions() {
            @Override
            public void loadRoomCar() {
                // Only a missing model stops the request; a null view is checked when the reply
                // arrives, so the request still goes out while getView() returns null.
                if (model == null) return;
                model.getContract().fetchRoomCar(new SimpleCallback<RoomCarAppDto>() {
                    @Override
                    public void onSuccess(RoomCarAppDto data) {
                        if (getView() != null) {
                            getView().createContract().onRoomCarLoaded(data);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        // The error code is dropped and only message is shown, and only while
                        // getView() is non-null; the view's contract is not told of the failure.
                        if (getView() != null) {
                            ToastUtils.show(message);
                        }
                    }
                });
            }

            @Override
            public void loadRoomCount(int roomId, int count) {
                // This action and loadFoodCar also send nothing when getView() is null, unlike
                // loadRoomCar, addCartItem and removeCartItem.
                if (model == null || getView() == null) return;
                // The Integer the server returns, not the count that was sent, is what reaches
                // onRoomCountLoaded, e.g. sending +1 hands the view whatever number the reply
                // holds.
                model.getContract().fetchRoomCount(roomId, count, new SimpleCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (getView() != null) {
                            getView().createContract().onRoomCountLoaded(data);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtils.show(message);
                        }
                    }
                });
            }

            @Override
            public void loadFoodCar() {
                if (model == null || getView() == null) return;
                model.getContract().fetchFoodCar(new SimpleCallback<FoodCarDto>() {
                    @Override
                    public void onSuccess(FoodCarDto data) {
                        if (getView() != null) {
                            getView().createContract().onFoodCarLoaded(data);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtils.show(message);
                        }
                    }
                });
            }

            @Override
            public void addCartItem(String itemId, String attr, int count) {
                if (model == null) return;
                // The reply, not the requested count, is passed to onCartItemAdded.
                model.getContract().addCartItem(itemId, attr, count, new SimpleCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (getView() != null) {
                            getView().createContract().onCartItemAdded(data);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtils.show(message);
                        }
                    }
                });
            }

            @Override
            public void removeCartItem(String itemId, String attr, int count) {
                if (model == null) return;
                // Same shape as addCartItem, with the reply routed to onCartItemRemoved.
                model.getContract().removeCartItem(itemId, attr, count, new SimpleCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (getView() != null) {
                            getView().createContract().onCartItemRemoved(data);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtils.show(message);
                        }
                    }
                });
            }
        };
    }

    @Override
    public CartModel createModel() {
        return new CartModel(this);
    }
}
