/*
 * Keeps the paging position for the coupon list and turns refresh or load-more requests into page
 * fetches. pageIndex holds the last page requested, and totalPages holds the count from the last
 * successful response. Both live in the presenter, so they persist across the new control objects
 * that getContract returns on each call. Results and errors go back to the fragment's showItems.
 * Reaching the last page calls finished instead of fetching.
 */
package user.points.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.List;

public class CouponPresenter extends BasePresenter<CouponFragment, CouponModel, CouponContract.CouponControl> {
    /**
     * 0 means no page has been requested yet. The first request raises it to 1, so pages are
     * numbered from 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first loadPage is allowed before any response has given the real count.
     */
    private int totalPages = 1;

    @Override public CouponModel createModel() { return new CouponModel(this); }

    @Override public CouponContract.CouponControl getContract() {
        return new CouponContract.CouponControl() {
            @Override
            public void trackEvent(String eventName, String params) {
                if (model != null) {
                    // Tracking results are only logged, and a failure does not reach the user.
                    model.getContract().postTrack(eventName, params,new SimpleCallback<String>() {

                        @Override
                        public void onError(int code, String message) {
                            LogUtils.debug("埋点失败");
                        }
                        @Override
                        public void onSuccess(String data) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }

            @Override public void loadPage(boolean refresh) {
                if (model != null) {
                    if (refresh) {
                        // Example: after three pages pageIndex is 3. A refresh sets it to 0, and
                        // the fetch below asks for page 1 again.
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Example: with totalPages 3 and pageIndex 3, no request is sent and
                    // finished() runs instead. pageIndex is raised before the request is sent and
                    // lowered again if it fails.
                    if (pageIndex < totalPages) {
                        pageIndex++;
                    } else {
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                        return;
                    }
                    final int requestedPage = pageIndex;
                    model.getContract().fetchCoupons(pageIndex, pageSize,
                            new SimpleCallback<Paginable<PointsGoodsUserAppDto>>() {
                                @Override public void onError(int code, String message) {
                                    // Rolls back only if no later call has changed the index, so
                                    // the next load-more retries the failed page. For example, a
                                    // failed page 2 leaves pageIndex at 1.
                                    if (pageIndex == requestedPage) {
                                        pageIndex--;
                                    }
                                    if (getView() != null) {
                                        // Still called on failure so the header or footer
                                        // animation ends and the empty text is updated.
                                        getView().createContract().showItems(null, refresh);
                                        ToastUtils.show(message);
                                    }
                                }

                                @Override public void onSuccess(Paginable<PointsGoodsUserAppDto> response) {
                                    if (getView() != null && response != null) {
                                        // totalPages is updated on every success, so the next
                                        // loadPage compares against the latest count. A null
                                        // response goes to showItems as null, like an error, and
                                        // totalPages keeps its value.
                                        totalPages = response.getTotalPage();
                                        List<PointsGoodsUserAppDto> items = response.getList();
                                        getView().createContract().showItems(items, refresh);
                                    } else if (getView() != null) {
                                        getView().createContract().showItems(null, refresh);
                                    }
                                }
                            }
                    );
                }
            }
        };
    }
}
