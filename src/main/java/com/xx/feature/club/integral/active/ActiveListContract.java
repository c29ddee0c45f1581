package com.xx.feature.club.integral.active;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * Contract of the points activity list. finished() means no further page will be requested.
 */
public interface ActiveListContract {

    interface ActiveListView {
        /**
         * A null list is sent when a request fails. isRefresh echoes the flag of that request.
         */
        void showActivities(List<V1ActivityAppDto> data, boolean isRefresh);

        void finished();
    }

    interface ActiveListActions {
        void loadList(boolean isRefresh);
    }

    interface ActiveListApi {
        void fetchActivities(int page, int size, SimpleCallback<Paginable<V1ActivityAppDto>> callback);
    }
}
