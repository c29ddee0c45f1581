/*
 * Declares the three roles of the paged headline list: the view takes each page with its refresh
 * flag plus a finished signal, the presenter loads pages and tracks clicks, and the model fetches
 * asynchronously.
 */
package app.family.headlines;

import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

import app.net.callback.SimpleCallback;

public interface HeadlinesContract {

    interface HeadlinesView {

        void showList(boolean refresh, List<FamilyHeadlinesAppDto> list);

        void finished();
    }


    interface HeadlinesPresenter {

        void loadPage(boolean refresh);
        void trackClick(String key, String value);
    }

    interface HeadlinesModel {

        void fetchPage(int pageIndex, int pageSize, SimpleCallback<Paginable<FamilyHeadlinesAppDto>> callback);

        void sendTrack(String key, String value, SimpleCallback<String> callback);
    }

}
