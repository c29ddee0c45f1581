/*
 * Declares the visitor list screen's three roles: a data source that fetches pages and deletes
 * visitors, a view that shows the results, and a presenter that drives both.
 */
package app.community.visitor.list;

import com.xx.common.entity.CommunityVisitorAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface VisitorContract {

    interface DataSourceContract {

        void loadPage(int pageNum, int pageSize, SimpleCallback<Paginable<CommunityVisitorAppDto>> callback);

        void deleteVisitor(int visitorId, SimpleCallback<String> callback);
    }

    interface ViewContract {

        void showVisitors(boolean refresh, List<CommunityVisitorAppDto> data);

        void finished();

        /**
         * Receives the adapter position of the deleted row and the server's reply text.
         */
        void showMessage(int position, String msg);
    }

    interface PresenterContract {

        void loadList(boolean refresh);

        void deleteVisitor(int position, int visitorId);
    }
}
