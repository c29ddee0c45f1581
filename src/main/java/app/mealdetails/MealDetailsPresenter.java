/*
 * Carries meal detail actions from MealDetailsActivity to MealDetailsModel and the replies back.
 * Each action runs only when the model exists and a view is attached, sends one model request, and
 * on success passes the result to the view's contract; errors are toasted with the server's
 * message. addFood and removeFood both report the returned Integer through onCountChanged, and
 * updateFoodCount chooses between them by sign.
 */
package app.mealdetails;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodInfoAppDto;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_details.MealDetailsActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class MealDetailsPresenter extends BasePresenter<MealDetailsActivity,MealDetailsModel, MealDetailsContract.MealDetailsPresenterApi> {
    /**
     * Each call builds a new implementation with no fields of its own.
     */
    @Override
    public MealDetailsContract.MealDetailsPresenterApi getContract() {
        return new MealDetailsContract.MealDetailsPresenterApi(){

            // With no model or no attached view the request is not sent and nothing is shown.
            @Override
            public void showFoodDetail(int id) {
                if ( model != null && getView() != null) {
                    model.getContract().loadFoodInfo(id, new SimpleCallback<FoodInfoAppDto>() {
                        @Override
                        public void onError(int code, String message) {
                            // Unlike the other actions, this error toast is shown without checking
                            // for a view.
                            ToastUtils.show(message);
                        }
                        @Override
                        public void onSuccess(FoodInfoAppDto data) {
                            // The view is checked again because it can be detached while the
                            // request is out.
                            if (getView() != null) {
                                getView().createContract().onFoodInfoLoaded(data);
                            }
                        }
                    });
                }
            }
            // 添加
            @Override
            public void addFood(int id, int count) {
                // Reached directly or through updateFoodCount with a positive change; the view
                // receives the Integer reply, not the local count.
                if (model != null && getView() != null) {
                    model.getContract().addFoodRequest(id, count, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                ToastUtils.show(message);
                            }
                        }
                        @Override

                        public void onSuccess(Integer data) {
                            if (getView() != null) {
                                getView().createContract().onCountChanged(data);
                            }
                        }
                    });
                }

            }
                // 加载购物车
            @Override
            public void loadCart() {
                // Reloads the whole cart and hands the FoodCarDto to onCartLoaded.
                if (model != null && getView() != null) {
                    model.getContract().loadCartRequest(new SimpleCallback<FoodCarDto>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {

                                ToastUtils.show(message);
                            }
                        }
                        @Override
                        public void onSuccess(FoodCarDto data) {
                            if (getView() != null) {
                                getView().createContract().onCartLoaded(data);
                            }
                        }
                    });
                }
            }

                // 移除购物
            @Override
            public void removeFood(int id, int count) {
                // count is the positive amount to take off; the model negates it before sending.
                if (model != null && getView() != null) {
                    model.getContract().removeFoodRequest(id, count, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String message) {

                            if (getView() != null) {
                                ToastUtils.show(message);
                            }
                        }
                        @Override
                        public void onSuccess(Integer data) {
                            if (getView() != null) {
                                // Uses the same onCountChanged as addFood, so the view cannot tell
                                // which action produced the reply.
                                getView().createContract().onCountChanged(data);
                            }
                        }
                    });
                }
            }
        };

    }

    @Override
    public MealDetailsModel createModel() {
        // The presenter passes itself to the model it creates.
        return new MealDetailsModel(this);
    }
}
