/*
 * A list load flows from Actions.loadList through Request.fetchJoined, which pages by number and
 * size, and back to the screen as Callback.onListLoaded, carrying the same isRefresh flag.
 */
package app.core.module.community.ui.active.history;

import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * The joined-activities list: the screen's callback, the presenter's actions and the model's request.
 */
public interface ActiveHistoryContract {

    interface Callback {
        void onListLoaded(boolean isRefresh, List<CommunityActivityAppDto> list);

        void finished();
    }

    interface Actions {
        void loadList(boolean isRefresh, int communityId);
    }

    interface Request {
        void fetchJoined(int communityId, int page, int pageSize, SimpleCallback<Paginable<CommunityActivityAppDto>> callback);
    }
}
