/*
 * Declares the three roles of the privilege list. The view receives pages or an end signal, the
 * presenter accepts page and tracking requests, and the data source performs the paged fetch and
 * event logging through asynchronous callbacks.
 */
package g.x.e.b.q.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface PrivilegeListContract {
    interface PrivilegeListView {
        void updateList(boolean refresh, List<V1PrivilegeServiceAppDto> items);

        void finished();
    }

    interface PrivilegePresenter {
        void requestPage(boolean refresh, int id, int topId);

        void trackEvent(String actionCode, String extraData);

    }

    interface PrivilegeDataSource {
        void fetchPage(int id, int topId, int page, int pageSize, SimpleCallback<Paginable<V1PrivilegeServiceAppDto>> callback);

        void logEvent(String actionCode, String extraData, SimpleCallback<String> baseEntity);
    }
}
