/*
 * Pages one service's activities for the fragment and records its click events. A refresh resets
 * the page counters. Each call then asks the model for the next page while pages remain, and each
 * answer updates totalPage and goes to the view with the refresh flag. All requests share page and
 * totalPage.
 */
package app.club.servicelist;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;

/**
 * Pages one service's activities for ActivityListFragment and sends its click events.
 */
public class ActivityListPresenter extends BasePresenter<ActivityListFragment, ActivityListModel, ActivityListContract.ViewCallback> {
    /**
     * page is the last page requested, 0 before any request. totalPage starts at 1 so the first
     * request is always made.
     */
    private int page = 0;
    /**
     * Every request asks for pages of this fixed size.
     */
    private int pageSize = 10;
    private int totalPage = 1;

    @Override
    public ActivityListContract.ViewCallback getContract() {
        return new ActivityListContract.ViewCallback() {
            @Override
            public void onRefreshRequested(boolean refresh, int id, int topId) {
                // Without a model, no request is made and the view is not told.
                if (model == null) {
                    return;
                }
                if (refresh) {
                    page = 0;
                    totalPage = 1;
                }
                if (page < totalPage) {
                    // requestedPage keeps this request's number, since page may move before the
                    // answer arrives. For example, a refresh asks for page 1; if the answer
                    // reports totalPage 3, later calls ask for pages 2 and 3, and a fourth call
                    // finds page equal to totalPage.
                    final int requestedPage = ++page;
                    model.getContract().requestActivityPage(id, topId, page, pageSize, new SimpleCallback<Paginable<V1ActivityAppDto>>() {
                        @Override
                        public void onSuccess(Paginable<V1ActivityAppDto> data) {
                            // Null data leaves totalPage unchanged and sends nothing to the view.
                            if (getView() != null && data != null) {
                                totalPage = data.getTotalPage();
                                getView().createContract().onListLoaded(refresh, data.getList());
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // page is rolled back only if no later request has moved it. For
                            // example, if page 2 fails while page is still 2, page returns to 1
                            // and the next call asks for page 2 again.
                            if (page == requestedPage) {
                                page = requestedPage - 1;
                            }
                            if (getView() != null) {
                                // The view gets a null list in place of data, with the same
                                // refresh flag.
                                getView().createContract().onListLoaded(refresh, null);
                            }
                        }
                    });
                } else if (getView() != null) {
                    // No pages remain, so the view is told that loading has finished.
                    getView().createContract().finished();
                }
            }

            @Override
            public void onFilterChanged(String actionCode, String extraData) {
                if (model != null) {
                    // The event's outcome only reaches the debug log; the view is not involved.
                    model.getContract().requestConfigValue(actionCode, extraData, new SimpleCallback<String>() {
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
            }
        };
    }

    @Override
    public ActivityListModel createModel() {
        return new ActivityListModel(this);
    }
}
