/*
 * Turns each cart and food operation into one asynchronous request on the ApiClient service,
 * wrapping the caller's SimpleCallback in an ApiCallback so the result comes back through it.
 * getContract builds a new anonymous implementation on every call, with no fields of its own.
 */
package app.foodlist;

import com.xx.common.bean.FoodAppDto;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.RoomCarAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.SimpleCallback;
import app.net.callback.ApiCallback;

public class CartModel extends ViewProvider<CartPresenter, ShoppingCartContract.ShoppingCartModelApi> {

	public CartModel(CartPresenter presenter) {
		super(presenter);
	}

	@Override
	public ShoppingCartContract.ShoppingCartModelApi getContract() {
		return new ShoppingCartContract.ShoppingCartModelApi() {

			//==================================获取购物车数据 start================
			/**
			 * 获取购物车数据
			 */
			@Override
			public void fetchRoomCart(SimpleCallback<RoomCarAppDto> simpleCallback) {
				// The fragment uses this result to choose between the reservation screen and the
				// takeout order screen.
				ApiClient.getInstance().getService().getMealRoomCar().enqueue(new ApiCallback<>(simpleCallback));
			}

			/**
			 * 获取购物车数据
			 */
			@Override
			public void fetchCart(SimpleCallback<FoodCarDto> simpleCallback) {
				ApiClient.getInstance().getService().getMealFoodCar().enqueue(new ApiCallback<>(simpleCallback));
			}

			/**
			 * 修改购物车数量
			 */
			@Override
			public void updateCartCount(int productId, int count, SimpleCallback<Integer> simpleCallback) {
				// Serves the plus and minus buttons in the cart dialog; the Integer returned is
				// the item's new count.
				ApiClient.getInstance().getService().addMealFoodCarCount(productId,count).enqueue(new ApiCallback<>(simpleCallback));
			}
			//==================================获取购物车数据 end================

			//==================================加载食品数据 start================

			/**
			 * 加载食品
			 */
			@Override
			public void fetchFoods(int foodId,Boolean isRestaurant,SimpleCallback<FoodAppDto> simpleCallback) {
				// A foodId of 0 means no food was preselected, so the plain list endpoint is used;
				// any other id asks for the list with that food selected, whose indexes the
				// fragment turns into a scroll position.
				if (foodId != 0){
					ApiClient.getInstance().getService().getMealFoodsBySelectId(foodId,isRestaurant).enqueue(new ApiCallback<>(simpleCallback));
				}else {
					ApiClient.getInstance().getService().getMealFoods(isRestaurant).enqueue(new ApiCallback<>(simpleCallback));
				}
			}

			//==================================加载食品数据 end================

			//====================================加减改变购物车数量 start ======================================

			/**
			 * 修改数量，保存到服务端
			 */
			@Override
			public void updateFoodCount(int foodId, int num, SimpleCallback<Integer> simpleCallback) {
				// Serves the menu list's plus and minus; the returned Integer becomes the count
				// the fragment writes into every matching food.
				ApiClient.getInstance().getService().addMealFoodCar(foodId,num).enqueue(new ApiCallback<>(simpleCallback));
			}
		};
	}
	//====================================加减 改变购物车数量 end ======================================
}
