/*
 * Declares the callbacks for the paged activity list. The fragment asks the presenter for data
 * through ViewCallback, the presenter reaches the network through ActivityListApi, and results
 * return to the fragment through ListCallback, whose refresh flag says whether to replace or
 * extend the list.
 */
package app.club.servicelist;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * 活动接口定义
 */
public interface ActivityListContract {

    /**
     * 视图回调
     */
    interface ListCallback {

        void finished();

        void onListLoaded(boolean refresh, List<V1ActivityAppDto> datas);
    }

    /**
     * 视图回调
     */
    interface ViewCallback {

        /**
         * The fragment passes its service id and top id on every refresh and every load-more.
         */
        void onRefreshRequested(boolean refresh, int id, int topId);

        void onFilterChanged(String filterId, String pageName);
    }

    /**
     * api 定义
     */
    interface ActivityListApi {

        /**
         * Requests one page for the given id and topId; results come back asynchronously through
         * the callback.
         */
        void requestActivityPage(int id, int topId, int page, int pageSize, SimpleCallback<Paginable<V1ActivityAppDto>> callback);

        void requestConfigValue(String page, String key, SimpleCallback<String> callback);
    }
}
