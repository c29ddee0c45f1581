package app.restaurant.info;

import com.xx.common.entity.RestaurantInfoAppDto;
import com.xx.module.user_privilege.restaurant_info.RestaurantInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

/**
 * Runs the info screen. Load and save both show loading, and either outcome hides it before the
 * data or the error toast is shown.
 */
public class RestaurantInfoPresenter extends BasePresenter<RestaurantInfoActivity, RestaurantInfoModel, RestaurantInfoContract.RestaurantInfoActions> {
    @Override
    public RestaurantInfoContract.RestaurantInfoActions createContract() {
        return new RestaurantInfoContract.RestaurantInfoActions() {
            @Override
            public void loadRestaurantInfo(int restaurantId) {
                // With no model nothing is requested and loading is never shown, so no hideLoading
                // is owed.
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    // createContract builds a new stateless wrapper on each call, so nothing is
                    // cached between requests.
                    model.createContract().fetchRestaurantInfo(restaurantId, new SimpleCallback<RestaurantInfoAppDto>() {
                        @Override
                        public void onSuccess(RestaurantInfoAppDto data) {
                            // The reply comes later and the view may be gone by then, so every UI
                            // call is guarded by getView().
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showRestaurantInfo(data);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The error code is ignored; only the message is shown.
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }

            @Override
            public void saveRestaurantInfo(int restaurantId, String title, String description, String startDate, long endDate, int days, String phone, boolean autoPost) {
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    model.createContract().saveRestaurantInfo(restaurantId, title, description, startDate, endDate, days, phone, autoPost, new SimpleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The view receives the Integer from the save reply exactly as
                                // returned.
                                getView().createContract().onSaveSuccess(data);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }

            @Override
            public void trackEvent(String module, String action) {
                if (model != null) {
                    // Tracking results only reach the log and never touch the view.
                    model.createContract().postTrack(module, action, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            LogUtils.debug("埋点成功");
                        }

                        @Override
                        public void onError(int code, String message) {
                            LogUtils.debug("埋点失败");
                        }
                    });
                }
            }
        };
    }

    @Override
    public RestaurantInfoModel createModel() {
        // 创建Model实例，并把Presenter传入
        return new RestaurantInfoModel(this);
    }

}
