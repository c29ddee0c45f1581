/*
 * Tracks the last requested page and the server's total page count so that each load asks for the
 * next page. A refresh resets both to start again from page 1. The page counter moves forward
 * before the request, and a failure moves it back, so the next load retries that page.
 */
package com.xx.feature.club.integral.active;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.module.club365.integral.active.IntegralActiveListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * Pages through the activities; after the last page it reports finished() and sends nothing.
 */
public class ActiveListPresenter extends BasePresenter<IntegralActiveListActivity, ActiveListModel, ActiveListContract.ActiveListActions> {
    /**
     * Number of the last requested page; 0 means none yet.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first load passes the page check before the server reports the real
     * total.
     */
    private int totalPage = 1;

    @Override
    public ActiveListContract.ActiveListActions getContract() {
        return new ActiveListContract.ActiveListActions() {
            @Override
            public void loadList(boolean isRefresh) {
                // Without a model, the call does nothing and the view is not told.
                if (model == null) {
                    return;
                }
                if (isRefresh) {
                    page = 0;
                    totalPage = 1;
                }
                // For example, with a total of 3, pages 1, 2 and 3 are requested in turn, and the
                // fourth load reports finished.
                if (page >= totalPage) {
                    if (getView() != null) {
                        getView().createContract().finished();
                    }
                    return;
                }
                page++;
                // Captured so the error handler can tell whether another load has moved the
                // counter since this request.
                final int requestedPage = page;
                model.getContract().fetchActivities(page, pageSize, new SimpleCallback<Paginable<V1ActivityAppDto>>() {
                    @Override
                    public void onSuccess(Paginable<V1ActivityAppDto> data) {
                        // A null result changes nothing and sends nothing to the view.
                        if (data != null && getView() != null) {
                            totalPage = data.getTotalPage();
                            getView().createContract().showActivities(data.getList(), isRefresh);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The failed page is requested again on the next load.
                        if (page == requestedPage) {
                            page--;
                        }
                        ToastUtils.show(msg);
                        if (getView() != null) {
                            getView().createContract().showActivities(null, isRefresh);
                        }
                    }
                });
            }
        };
    }

    @Override
    public ActiveListModel createModel() {
        return new ActiveListModel(this);
    }
}
