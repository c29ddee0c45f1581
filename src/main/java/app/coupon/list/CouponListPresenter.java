/*
 * Runs paging and coupon exchange for the coupon list screen. pageIndex holds the last page
 * requested and totalPages the page count from the last successful response. loadCoupons(false)
 * asks for the next page until the two meet, and then reports finished. loadCoupons(true) first
 * resets both values. Exchange shows a loading state, calls the model, and on either outcome hides
 * the loading state before reporting. Every result is dropped if the view has gone by the time the
 * response arrives.
 */
package app.coupon.list;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.ClubCouponAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.coupon_list.CouponListActivity;

import app.util.ToastUtils;

import java.util.List;

/**
 * 优惠券列表Presenter
 * 遵循BasePresenter架构，使用ViewProvider管理模型
 */
public class CouponListPresenter extends BasePresenter<CouponListActivity, CouponListModel, CouponListContract.CouponListViewCallback> {

    /**
     * Last page asked for; it is 0 before any load, so the first request is for page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first load can go out before any response gives the real count.
     */
    private int totalPages = 1;

    @Override
    public CouponListModel createModel() {
        return new CouponListModel(this);
    }

    @Override
    public CouponListContract.CouponListViewCallback getContract() {
        return new CouponListContract.CouponListViewCallback() {
            @Override
            public void loadCoupons(boolean refresh) {
                // Nothing happens, not even finished, while there is no model.
                if (model != null) {
                    if (refresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // For example, with pageIndex 2 and totalPages 2 no request is made and the
                    // view gets finished.
                    if (pageIndex < totalPages) {
                        pageIndex++;
                        // Captured so the error handler can tell whether a later load has moved
                        // pageIndex since this request.
                        final int requestedPage = pageIndex;
                        model.getContract().fetchCoupons(pageIndex, pageSize,
                                new SimpleCallback<Paginable<ClubCouponAppDto>>() {
                                    @Override
                                    public void onSuccess(Paginable<ClubCouponAppDto> result) {
                                        if (result != null && getView() != null) {
                                            // A null result leaves totalPages unchanged and shows
                                            // nothing.
                                            totalPages = result.getTotalPage();
                                            final List<ClubCouponAppDto> coupons = result.getList();
                                            // The refresh flag is forwarded so the view can tell a
                                            // first page from a later one.
                                            getView().createContract().showCoupons(refresh, coupons);
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                        // A failed page is requested again by the next load.
                                        if (pageIndex == requestedPage) {
                                            // Suppose page 3 fails while pageIndex is still 3: it
                                            // drops back to 2. If a refresh has reset it to 1 in
                                            // the meantime, it is left alone.
                                            pageIndex = requestedPage - 1;
                                        }
                                        if (getView() != null) {
                                            // The null list tells the view that this load failed.
                                            getView().createContract().showCoupons(refresh, null);
                                            ToastUtils.show(message);
                                        }
                                    }
                                });
                    } else {
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                    }
                }
            }

            @Override
            public void exchangeCoupon(int couponId, String amount) {
                if (model != null) {
                    if (getView() != null) {
                        // Loading is shown before the request and hidden in both outcomes, as long
                        // as the view still exists.
                        getView().showLoading();
                    }
                    model.getContract().exchangeCoupon(couponId, amount, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The string returned by the service is shown as the exchange
                                // result.
                                getView().createContract().showExchangeResult(result);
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
        };
    }
}
