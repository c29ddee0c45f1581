/*
 * Supplies the joined-activities request: fetchJoined asks the shared ApiClient service for one
 * page of participated activities in the given community.
 */
package app.core.module.community.ui.active.history;

import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class ActiveHistoryModel extends ViewProvider<ActiveHistoryPresenter, ActiveHistoryContract.Request> {

    public ActiveHistoryModel(ActiveHistoryPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveHistoryContract.Request getContract() {
        return new ActiveHistoryContract.Request() {
            @Override
            public void fetchJoined(int communityId, int page, int pageSize, SimpleCallback<Paginable<CommunityActivityAppDto>> callback) {
                // The call is enqueued rather than run inline, with the presenter's callback
                // wrapped in ApiCallback.
                ApiClient.getInstance().getService().listParticipatedActivities(communityId, page, pageSize).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
