/*
 * Declares the three MVP roles for the activity list: the view receives pages or a finished
 * signal, the actions let the UI trigger tracking and paged loading, and the model performs the
 * matching network calls with results returned through callbacks.
 */
package community.activelist;

import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface ActiveListContract {


    /**
     * UI层与业务逻辑交互用接口
     */
    interface ActiveListView {

        /**
         * reset repeats the flag given to loadList; list is null when a request failed or returned
         * no data.
         */
        void showList(boolean reset, List<CommunityActivityAppDto> list);

        void finished();

    }

    /**
     * 用于业务逻辑层对外操作接口
     */
    interface ActiveListActions {

        void trackEvent(String position,String id);

        void loadList(boolean reset,int range);

    }


    /**
     * MVP中Model层暴露给Provider层的接口
     */
    interface ActiveListModel {

        void postTrack(String position,String id,SimpleCallback<String> cb);

        void fetchActivities(int range,int page,int size,SimpleCallback<Paginable<CommunityActivityAppDto>> cb);
    }


}
