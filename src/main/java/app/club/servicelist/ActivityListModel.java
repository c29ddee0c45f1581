/*
 * Sends the activity list's network requests: one page of activities for a service id and top id,
 * and a statistic event. Each call is enqueued and wraps the presenter's callback in ApiCallback,
 * so results arrive later through that callback.
 */
package app.club.servicelist;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

/**
 * Requests of ActivityListPresenter: a page of a service's activities, and a click event.
 */
public class ActivityListModel extends ViewProvider<ActivityListPresenter, ActivityListContract.ActivityListApi> {

    public ActivityListModel(ActivityListPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActivityListContract.ActivityListApi getContract() {
        // Builds a new contract object on each call. It holds no state of its own.
        return new ActivityListContract.ActivityListApi() {
            @Override
            public void requestActivityPage(int id, int topId, int page, int pageSize, SimpleCallback<Paginable<V1ActivityAppDto>> callback) {
                // page and pageSize go to the server unchanged, and the presenter numbers pages
                // from 1.
                ApiClient.getInstance().getService().listActivities(id, topId, page, pageSize).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestConfigValue(String actionCode, String extraData, SimpleCallback<String> callback) {
                // Without extra data only the action code is sent.
                if (extraData == null || extraData.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticKey(actionCode).enqueue(new ApiCallback<>(callback));
                } else {
                    // An empty extraData string takes the key-only call above just as null does,
                    // so only non-empty data reaches this call.
                    ApiClient.getInstance().getService().recordStatisticEvent(actionCode, extraData).enqueue(new ApiCallback<>(callback));
                }
            }
        };
    }
}
