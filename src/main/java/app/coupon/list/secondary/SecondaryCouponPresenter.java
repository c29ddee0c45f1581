/*
 * Keeps the paging state for the secondary coupon list and turns refresh and load-more gestures
 * into page requests. The fragment calls setRefreshing on a RefreshCallback from getContract. That
 * callback asks the model for the next page and passes the result or error back to the fragment's
 * ViewCallback, or calls finished() once no pages remain. Every callback that getContract builds
 * shares the presenter's page counters.
 */
package app.coupon.list.secondary;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

/**
 * 次要优惠券表现器类
 */
public class SecondaryCouponPresenter extends BasePresenter<SecondaryCouponFragment, SecondaryCouponModel, SecondaryCouponContract.RefreshCallback> {
    /**
     * Pages are numbered from 1, and currentPage holds the last page requested (0 before any
     * request). totalPages starts at 1 so the first request is sent before any count is known.
     */
    private int currentPage = 0;
    private final int pageSize = 10;
    private int totalPages = 1;

    @Override
    public SecondaryCouponModel createModel() {
        return new SecondaryCouponModel(this);
    }

    @Override
    public SecondaryCouponContract.RefreshCallback getContract() {
        return new SecondaryCouponContract.RefreshCallback() {
            @Override
            public void setRefreshing(boolean state) {
                if (model == null) {
                    return;
                }
                // 下拉刷新时从第一页重新加载
                if (state) {
                    currentPage = 0;
                    totalPages = 1;
                }
                // For example, with totalPages 2, pages 1 and 2 are requested. The next load-more
                // finds 2 < 2 false and calls finished().
                if (currentPage < totalPages) {
                    // The counter moves on when the request is sent and steps back if it fails.
                    currentPage++;
                    final int requestedPage = currentPage;
                    model.getContract()
                            .requestPage(currentPage, pageSize, new SimpleCallback<Paginable<ListAppDto>>() {
                                @Override
                                public void onError(int code, String msg) {
                                    // The counter steps back only if no later request has changed
                                    // it. For example, a failed page 3 leaves it at 2, so page 3
                                    // is asked for again next time.
                                    if (currentPage == requestedPage) {
                                        currentPage--;
                                    }
                                    if (getView() != null) {
                                        ToastUtils.show(msg);
                                        getView().createContract().onDataLoaded(null);
                                    }
                                }

                                @Override
                                public void onSuccess(Paginable<ListAppDto> data) {
                                    // When the view is gone nothing is recorded, not even
                                    // totalPages.
                                    if (getView() == null) {
                                        return;
                                    }
                                    if (data != null) {
                                        // The page limit is refreshed from each successful
                                        // response.
                                        totalPages = data.getTotalPage();
                                        List<ListAppDto> list = data.getList();
                                        getView().createContract().onDataLoaded(list);
                                    } else {
                                        getView().createContract().onDataLoaded(null);
                                    }
                                }
                            });
                } else {
                    if (getView() != null) {
                        getView().createContract().finished();
                    }
                }
            }
        };
    }
}
