package app.integral.goods2;

import com.xx.common.entity.PointsGoodsInfoAppDto;
import com.xx.module.club365.integral.info.IntegralCouponInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

/**
 * Presenter for the goods detail screen. Every action does nothing until the model exists.
 */
public class GoodsPresenter extends BasePresenter<IntegralCouponInfoActivity, GoodsRemoteSource, GoodsContract.GoodsActions> {

    @Override
    public GoodsContract.GoodsActions getActions() {
        return new GoodsContract.GoodsActions() {
            @Override
            public void loadGoodsInfo(int goodsId) {
                // This returns before showLoading; with no request sent, a shown indicator would
                // never be hidden.
                if (model == null) {
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }

                model.getApi().fetchGoodsInfo(goodsId, new SimpleCallback<PointsGoodsInfoAppDto>() {
                    @Override
                    public void onSuccess(PointsGoodsInfoAppDto data) {
                        // The view may be detached by the time the response arrives. The result is
                        // then dropped and loading is not hidden.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showGoodsInfo(data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Errors hide the indicator and show only the server message. The
                            // error code is ignored.
                            ToastUtils.show(msg);
                        }
                    }
                });
            }

            @Override
            public void exchangeGoods(int goodsId) {
                if (model == null) {
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }

                model.getApi().redeemGoods(goodsId, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The server's response string is not used. The view always receives
                            // the fixed text "Success".
                            getView().createContract().showExchangeResult("Success");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }
                });
            }

            @Override
            public void reportEvent(String couponId,String addressId) {
                if (model == null) {
                    return;
                }

                model.getApi().submitRedeem(couponId,addressId, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        LogUtils.debug("埋点成功");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.debug("埋点失败");
                    }
                });
            }

        };
    }

    @Override
    public GoodsRemoteSource createModel() {
        return new GoodsRemoteSource(this);
    }
}
