/*
 * Drives the goods info screen: each action checks that the model exists, takes the model's
 * requests contract, starts an asynchronous call and, when the response comes back, updates the
 * view through its createContract. Actions that change what is shown wrap the request in
 * showLoading and hideLoading, while the two statistic actions only log their outcome. Every
 * callback checks getView for null first, because the screen may be gone by the time a response
 * arrives. All static getters at the end return the same model field, one guard and one model
 * getter per action.
 */
package app.goods.info;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.module.shop.goods_info.GoodsInfoActivity;

import app.util.LogUtils;
import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class GoodsInfoPresenter extends BasePresenter<GoodsInfoActivity, GoodsInfoModel, GoodsInfoContract.GoodsInfoActions> {

    @Override
    public GoodsInfoContract.GoodsInfoActions getContract() {
        return new GoodsInfoContract.GoodsInfoActions() {

            @Override
            public void trackEvent(String event, String eventParamJson) {
                // The guard returns the model field, so while it is null the event is dropped
                // without any request or log.
                if (getEventGuard(GoodsInfoPresenter.this) != null) {
                    ((GoodsInfoModel) getEventModel(GoodsInfoPresenter.this)).getContract().submitEvent(
                            event,
                            eventParamJson,
                            new SimpleCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    // Statistic results never reach the view; success and failure
                                    // only write a debug log, and the error code is ignored.
                                    LogUtils.debug("埋点成功");
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    LogUtils.debug("埋点失败");
                                }
                            }
                    );
                }
            }

            @Override
            public void loadGoodsInfo(int goodsId) {
                if (getLoadGuard(GoodsInfoPresenter.this) != null) {
                    // The loading indicator only appears if a view is attached when the action
                    // starts; both callbacks call hideLoading so it is cleared on success and on
                    // failure.
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    ((GoodsInfoModel) getLoadModel(GoodsInfoPresenter.this)).getContract().requestGoods(
                            goodsId,
                            new SimpleCallback<GoodsInfoAppDto>() {
                                @Override
                                public void onSuccess(GoodsInfoAppDto result) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // The goods object is passed to the view as received, with
                                        // no null check on the result.
                                        getView().createContract().showGoods(result);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // On failure the server message is shown as a toast and
                                        // whatever goods were shown before stay on screen.
                                        ToastUtils.show(msg);
                                    }
                                }
                            }
                    );
                }
            }

            @Override
            public void changeFavorite(boolean wasFavorite, String goodsId) {
                // Same pattern as loadGoodsInfo: guard on the model, then a loading indicator that
                // each callback clears.
                if (getFavoriteGuard(GoodsInfoPresenter.this) != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    ((GoodsInfoModel) getFavoriteModel(GoodsInfoPresenter.this)).getContract().requestFavorite(
                            goodsId,
                            new SimpleCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // The new state comes from the argument, not from the
                                        // response: wasFavorite true leads to showFavorite(false).
                                        // The result string is ignored.
                                        getView().createContract().showFavorite(!wasFavorite);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // showFavorite is not called on failure, so the view keeps
                                        // its previous favorite state.
                                        ToastUtils.show(msg);
                                    }
                                }
                            }
                    );
                }
            }

            @Override
            public void loadCartCount() {
                // No loading indicator here, so the cart badge can refresh without blocking the
                // screen.
                if (getCartGuard(GoodsInfoPresenter.this) != null) {

                    ((GoodsInfoModel) getCartModel(GoodsInfoPresenter.this)).getContract().requestCartCount(
                            new SimpleCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer result) {
                                    if (getView() != null) {
                                        // A null count is shown as 0, so a response with no body
                                        // gives showCartCount(0).
                                        getView().createContract().showCartCount(null == result ? 0 : result);
                                    }
                                }

                                // Errors are ignored, leaving the previous cart count on screen.
                                @Override
                                public void onError(int code, String msg) {

                                }
                            }
                    );
                }
            }

            @Override
            public void trackExposure(String exposureParamJson) {
                // Exposure statistics follow the same path as trackEvent: guard on the model,
                // send, and only log the outcome.
                if (getExposureGuard(GoodsInfoPresenter.this) != null) {

                    ((GoodsInfoModel) getExposureModel(GoodsInfoPresenter.this)).getContract().requestExposure(
                            exposureParamJson,
                            new SimpleCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    LogUtils.debug("埋点成功");
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    LogUtils.debug("埋点失败");
                                }
                            }
                    );
                }
            }

            @Override
            public void loadCoupons(long goodsId, int couponPageNum, int couponPageSize) {
                if (getCouponGuard(GoodsInfoPresenter.this) != null) {
                    // The loading indicator is shown before the request and cleared in both
                    // callbacks below.
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    ((GoodsInfoModel) getCouponModel(GoodsInfoPresenter.this)).getContract().requestCoupons(
                            // goodsId为-1时传null
                            goodsId == -1 ? null : goodsId,
                            couponPageNum,
                            couponPageSize,
                            new SimpleCallback<Integer>() {
                                // result可为null
                                @Override
                                public void onSuccess(Integer result) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // Success is reported with true and an empty message; a
                                        // count of null becomes 0, so the view gets
                                        // showCoupons(true, "", 0).
                                        getView().createContract().showCoupons(true, "", null == result ? 0 : result);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // Unlike the other loads, no toast is shown; the view
                                        // receives false, the server message and a count of 0 and
                                        // decides how to present the error.
                                        getView().createContract().showCoupons(false, msg, 0);
                                    }
                                }
                            }
                    );
                }
            }
        };
    }

    @Override
    public GoodsInfoModel createModel() {
        // Builds the model bound to this presenter; the getters below read the model field that
        // this presenter holds.
        return new GoodsInfoModel(this);
    }

    /**
     * Static getters take the presenter explicitly and each returns the same model field, so when
     * one guard returns null the matching model getter does too and the cast in the action is
     * never reached.
     */
    public static ViewProvider getLoadGuard(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }

    public static ViewProvider getLoadModel(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }

    public static ViewProvider getExposureGuard(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }

    public static ViewProvider getExposureModel(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }

    public static ViewProvider getFavoriteGuard(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }

    public static ViewProvider getFavoriteModel(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }

    public static ViewProvider getCouponGuard(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }

    public static ViewProvider getCouponModel(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }

    public static ViewProvider getCartGuard(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }

    public static ViewProvider getCartModel(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }

    public static ViewProvider getEventGuard(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }

    public static ViewProvider getEventModel(GoodsInfoPresenter mainPresenter) {
        return mainPresenter.model;
    }
}
