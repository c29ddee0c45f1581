/*
 * Supplies the presenter with an API object whose one call requests a page of activities. The
 * result is delivered to the presenter's callback through ApiCallback.
 */
package com.xx.feature.club.integral.active;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

/**
 * Network side of the points activity list: pages of the activity list, numbered from 1.
 */
public class ActiveListModel extends ViewProvider<ActiveListPresenter, ActiveListContract.ActiveListApi> {

    public ActiveListModel(ActiveListPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveListContract.ActiveListApi getContract() {
        // A new, stateless API object is returned on each call, so callers may call getContract
        // every time.
        return new ActiveListContract.ActiveListApi() {
            @Override
            public void fetchActivities(int page, int size, SimpleCallback<Paginable<V1ActivityAppDto>> callback) {
                // The page and size pass through unchanged, and the request runs asynchronously
                // via enqueue.
                ApiClient.getInstance().getService().listRandomCourses(page, size).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
