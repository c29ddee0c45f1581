/*
 * Drives the dish list view through three requests: categories, the dishes of one category, and
 * cart updates. Each goes through FoodListModel, and if the view still exists when the reply
 * comes, the result is forwarded to the view's callback contract. None of them shows a loading
 * indicator, and each treats failure differently: categories ignore it, dishes toast and report a
 * null list, and cart updates only toast.
 */
package community.foodlist;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.community.g9.food.list.FoodListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class FoodListPresenter extends BasePresenter<FoodListActivity, FoodListModel, FoodListApi.FoodListView> {


    @Override
    public FoodListApi.FoodListView getContract() {
        return new FoodListApi.FoodListView() {

            @Override
            public void loadCategories() {
                if (model != null) {
                    // 这里不需要显示加载对话框
                    ((FoodListModel) model).getContract().fetchCategories(new SimpleCallback<KeyValueAppDto<Integer, String>>() {
                        // A failed category load shows nothing and leaves the view as it was.
                        @Override
                        public void onError(int errorCode, String message) {

                        }

                        @Override
                        public void onSuccess(KeyValueAppDto<Integer, String> result) {
                            if (getView() != null) {
                                getView().createContract().onCategoriesLoaded(result);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadFoods(int fcid) {
                if (model != null) {
                    ((FoodListModel) model).getContract().fetchFoods(fcid, new SimpleCallback<List<ClubFoodAppDto>>() {
                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                ToastUtils.show(message);
                                // null is passed so that the view still learns the load has ended,
                                // which means the view must accept a null list.
                                getView().createContract().onFoodsLoaded(null);
                            }
                        }

                        @Override
                        public void onSuccess(List<ClubFoodAppDto> result) {
                            if (getView() != null) {
                                getView().createContract().onFoodsLoaded(result);
                            }
                        }
                    });
                }
            }

            @Override
            public void updateCart(final int position, int fid, boolean ismorety, final int count) {
                if (model != null) {
                    ((FoodListModel) model).getContract().fetchSubCategories(fid, ismorety, new SimpleCallback<KeyValueAppDto<Integer, String>>() {
                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                // On failure only the message is shown; onSubCategoriesLoaded is
                                // not called, so the row is never told about the change.
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(KeyValueAppDto<Integer, String> result) {
                            if (getView() != null) {
                                getView().createContract().onSubCategoriesLoaded(position, count, result);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public FoodListModel createModel() {
        return new FoodListModel(this);
    }
}
