/*
 * Drives the dish detail view. loadFoodInfo and loadOptions each show loading, call the matching
 * FoodInfoModel fetch, then hide loading and either toast the server message or forward the result
 * to the view's callback contract. The two loads share no state and are handled independently of
 * each other.
 */
package community.foodinfo;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.community.g9.food.info.FoodInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class FoodInfoPresenter extends BasePresenter<FoodInfoActivity, FoodInfoModel, FoodInfoApi.FoodInfoView> {
    @Override
    public FoodInfoApi.FoodInfoView getContract() {
        return new FoodInfoApi.FoodInfoView() {

            @Override
            public void loadFoodInfo(int fid) {
                // With no model there is no request and no loading indicator; the call just
                // returns.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    ((FoodInfoModel) model).getContract().fetchFoodInfo(fid, new SimpleCallback<ClubFoodAppDto>() {
                        @Override
                        public void onError(int errorCode, String message) {
                            // A view that is gone by reply time gets no update, so the toast is
                            // skipped too, and loading is only hidden on a live view.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(ClubFoodAppDto result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onFoodInfoLoaded(result);
                            }
                        }
                    });
                }

            }

            @Override
            public void loadOptions(int fid, boolean ismorety, final int position) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    ((FoodInfoModel) model).getContract().fetchOptions(fid, ismorety, new SimpleCallback<KeyValueAppDto<Integer, String>>() {
                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(KeyValueAppDto<Integer, String> result) {
                            // Success mirrors the error path: loading is hidden before the result
                            // is delivered, so the view's callback runs with the indicator already
                            // gone.
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onOptionsLoaded(position, result);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public FoodInfoModel createModel() {
        return new FoodInfoModel(this);
    }
}
