/*
 * Declares the points list roles: a data source that fetches a page of PointsUserAppDto for a
 * nullable Boolean filter, the load action the fragment calls, and the view callbacks for results
 * and for reaching the last page.
 */
package app.points.users;

import app.net.callback.SimpleCallback;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsUserAppDto;

import java.util.List;

public interface PointsContract {

    interface PointsDataSource {
        void getPointsUsers(Boolean filter, int page, int pageSize, SimpleCallback<Paginable<PointsUserAppDto>> callback);
    }

    interface PointsListActions {
        void loadPoints(Boolean filter, boolean clearRefresh);
    }


    interface PointsListView {
        void showPoints(List<PointsUserAppDto> userInfoList, boolean clearRefresh);
        void finished();
    }
}
