/*
 * Runs claiming and paging for the coupon-claim screen. receiveCoupon shows a loading state, asks
 * the model to claim by id, and hides the loading state on either outcome. A success is reported
 * with the row index so the view can update that row. loadCoupons tracks the last requested page
 * against the server's page count. It asks for the next page or reports finished, and a refresh
 * starts again from page 1. Every result is dropped if the view has gone when the response
 * arrives.
 */
package app.coupon.receive2;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.coupon2.receive.CouponReceiveActivity;

import app.util.ToastUtils;

/**
 * 优惠券领取页Presenter
 * 遵循BasePresenter架构，使用ViewProvider管理模型
 */
public class ReceivePresenter extends BasePresenter<CouponReceiveActivity, ReceiveModel, ReceiveContract.ReceiveViewCallback> {

    /**
     * Last page asked for; 0 means nothing has loaded yet.
     */
    private int pageIndex = 0;
    private final int pageSize = 10;
    /**
     * Starts at 1 so the first load is allowed before any response gives the real count.
     */
    private int totalPages = 1;

    @Override
    public ReceiveModel createModel() {
        return new ReceiveModel(this);
    }

    @Override
    public ReceiveContract.ReceiveViewCallback getContract() {
        return new ReceiveContract.ReceiveViewCallback() {
            @Override
            public void receiveCoupon(int couponIndex, int couponId) {
                // Nothing happens while there is no model.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().receiveCoupon(couponId, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // Success is reported through showError, with the row index in the
                                // code slot and the text "Success", so the view learns which row
                                // was claimed.
                                getView().createContract().showError(couponIndex, "Success");
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // On failure only the message is shown; the view is not told which
                                // row failed.
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadCoupons(boolean refresh) {
                if (model != null) {
                    if (refresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // pageIndex advances before the response and steps back if the page fails, so
                    // a failed page is asked for again. With totalPages 3, calls request
                    // pages 1, 2 and 3, and the fourth reports finished.
                    if (pageIndex < totalPages) {
                        pageIndex++;
                        // Captured so the error handler can tell whether a later load has moved
                        // pageIndex since this request.
                        final int requestedPage = pageIndex;
                        model.getContract().fetchCoupons(pageIndex, pageSize,
                                new SimpleCallback<Paginable<com.xx.common.entity.ListAppDto>>() {
                                    @Override
                                    public void onSuccess(Paginable<com.xx.common.entity.ListAppDto> result) {
                                        if (getView() != null && result != null) {
                                            // A null result leaves totalPages unchanged and shows
                                            // nothing.
                                            totalPages = result.getTotalPage();
                                            final java.util.List<com.xx.common.entity.ListAppDto> coupons = result.getList();
                                            getView().createContract().showCoupons(coupons);
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                        // The step back applies only if no refresh or later load
                                        // has changed pageIndex since this request.
                                        if (pageIndex == requestedPage) {
                                            pageIndex = requestedPage - 1;
                                        }
                                        if (getView() != null) {
                                            ToastUtils.show(message);
                                            // The null list tells the view that this load failed.
                                            getView().createContract().showCoupons(null);
                                        }
                                    }
                                });
                    } else {
                        if (getView() != null) {
                            // Reached only when pageIndex has caught up with totalPages, so no
                            // request is made.
                            getView().createContract().finished();
                        }
                    }
                }
            }
        };
    }
}
