/*
 * Loads the restaurant list one page at a time, keeping the paging cursor in the presenter so
 * successive calls walk forward until the server's page total is reached. A reset restarts from
 * page one and tells the view to replace rows rather than append them. A failure rolls the cursor
 * back so the same page is requested again next time.
 */
package app.restaurant.list2;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;
import com.xx.module.user_privilege.restaurant_list.RestaurantListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class RestaurantListPresenter extends BasePresenter<RestaurantListActivity, RestaurantListModel, RestaurantListContract.RestaurantListActions> {
    /**
     * Last page requested, 1-based once a request has been made; 0 means none yet.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first request is allowed before the server reports its real page count.
     */
    private int totalPages = 1;

    @Override
    public RestaurantListContract.RestaurantListActions getContract() {
        return new RestaurantListContract.RestaurantListActions() {
            @Override
            public void loadRestaurants(boolean reset, boolean autoOnly, long cityId, String priceLevel) {
                if (model != null) {
                    if (reset) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Example: with totalPages 3, calls fetch pages 1, 2 and 3; the fourth call
                    // sees 3 >= 3 and only signals finished. After a reset, 0 >= 1 is false, so
                    // page 1 is requested.
                    if (pageIndex >= totalPages) {
                        if (getView() != null) getView().createContract().finished();
                        return;
                    }
                    pageIndex++;
                    final int requestedPage = pageIndex;
                    // A cityId of -1 is sent as null, meaning no city filter.
                    model.getContract().fetchRestaurants(pageIndex, pageSize, autoOnly, cityId == -1L ? null : cityId, priceLevel, new SimpleCallback<Paginable<RestaurantAppDto>>() {
                        @Override
                        public void onSuccess(Paginable<RestaurantAppDto> data) {
                            if (data != null && getView() != null) {
                                totalPages = data.getTotalPage();
                                getView().createContract().showRestaurants(reset, data.getList());
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // The rollback applies only if no later call has moved the cursor
                            // since, so a stale failure cannot undo newer progress.
                            if (pageIndex == requestedPage) {
                                pageIndex = requestedPage - 1;
                            }
                            if (getView() != null) {
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }

            @Override
            public void trackEvent(String module, String action) {
                if (model != null) {
                    model.getContract().postTrack(module, action, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                        }

                        @Override
                        public void onError(int code, String message) {
                            // 埋点失败可忽略
                        }
                    });
                }
            }
        };
    }

    @Override
    public RestaurantListModel createModel() {
        return new RestaurantListModel(this);
    }

}
