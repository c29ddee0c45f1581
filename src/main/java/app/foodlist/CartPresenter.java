/*
 * Sits between CartFragment and CartModel: each method checks that the model and the view exist,
 * starts the matching model request, and on success hands the result to the fragment's contract
 * callback of the same purpose. Errors are shown as a toast with the server message. The view is
 * checked again inside every callback because responses arrive later, when the fragment may be
 * gone; in that case the result is dropped.
 */
package app.foodlist;

import com.xx.common.bean.FoodAppDto;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.RoomCarAppDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class CartPresenter extends BasePresenter<CartFragment, CartModel, ShoppingCartContract.ShoppingCartPresenterApi> {

	@Override
	public CartModel createModel() {
		return new CartModel(this);
	}

	@Override
	public ShoppingCartContract.ShoppingCartPresenterApi getContract() {
		return new ShoppingCartContract.ShoppingCartPresenterApi() {
			//==================================处理Contract层====================================
			/**
			 * 查询购物车
			 */
			@Override
			public void fetchCart() {
				if (model == null || getView() == null) {
					return;
				}
				model.getContract().fetchCart(new SimpleCallback<FoodCarDto>() {
					@Override
					public void onSuccess(FoodCarDto data) {
						if (getView() == null) {
							return;
						}
						// createContract returns the fragment's single shoppingCartView, so this
						// reaches onCartFetched on that instance.
						getView().createContract().onCartFetched(data);
					}

					@Override
					public void onError(int code, String msg) {
						if (getView() == null) {
							return;
						}
						ToastUtils.show(msg);
					}
				});
			}

			@Override
			public void fetchFoods(int foodId,Boolean isRestaurant) {
				if (model == null || getView() == null) {
					return;
				}
				model.getContract().fetchFoods(foodId,isRestaurant, new SimpleCallback<FoodAppDto>() {
					@Override
					public void onSuccess(FoodAppDto data) {
						if (getView() == null) {
							return;
						}
						getView().createContract().onFoodsFetched(data);
					}

					@Override
					public void onError(int code, String msg) {
						if (getView() == null) {
							return;
						}
						ToastUtils.show(msg);
					}
				});
			}

			@Override
			public void updateFoodCount(int productId, int count) {
				if (model == null || getView() == null) {
					return;
				}
				model.getContract().updateFoodCount(productId, count, new SimpleCallback<Integer>() {
					@Override
					public void onSuccess(Integer data) {
						if (getView() == null) {
							return;
						}
						// The Integer is the new count, which onFoodCountUpdated applies to every
						// food sharing the tapped item's id.
						getView().createContract().onFoodCountUpdated(data);
					}

					@Override
					public void onError(int code, String msg) {
						if (getView() == null) {
							return;
						}
						ToastUtils.show(msg);
					}
				});
			}

			@Override
			public void updateCartCount(int productId, int count) {
				if (model == null || getView() == null) {
					return;
				}
				model.getContract().updateCartCount(productId, count, new SimpleCallback<Integer>() {
					@Override
					public void onSuccess(Integer data) {
						if (getView() == null) {
							return;
						}
						// A result of 0 makes onCartCountUpdated drop the tapped row from the cart
						// list.
						getView().createContract().onCartCountUpdated(data);
					}

					@Override
					public void onError(int code, String msg) {
						if (getView() == null) {
							return;
						}
						ToastUtils.show(msg);
					}
				});
			}

			@Override
			public void fetchRoomCart() {
				// Only the model is checked before this request; the view is still checked when
				// the response arrives.
				if (model == null) {
					return;
				}
				model.getContract().fetchRoomCart(new SimpleCallback<RoomCarAppDto>() {
					@Override
					public void onSuccess(RoomCarAppDto data) {
						if (getView() == null) {
							return;
						}
						getView().createContract().onRoomCartFetched(data);
					}

					@Override
					public void onError(int code, String msg) {
						if (getView() == null) {
							return;
						}
						ToastUtils.show(msg);
					}
				});
			}
		};
	}
}
