package app.community.visitor;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.common.entity.ShareAppDto;

import java.util.List;

import app.net.callback.SimpleCallback;

/**
 * Links the visitor invitation screen, its presenter and its data source.
 */
public interface VisitorContract {

    interface DataSourceContract {

        void sendEvent(String eventId, String params, SimpleCallback<String> callback);

        /** The visit purposes the server offers, key and title. */
        void fetchPurposes(SimpleCallback<List<KeyValueAppDto<String, String>>> callback);

        /** The release times: today and the next two days, each as the start of its day. */
        List<ProjectDto> fetchTimes();

        /** The valid counts: once (index 0) or unlimited. */
        List<ProjectDto> fetchCounts();

        void saveInvitation(String type, long date, boolean isSign, String remark, SimpleCallback<ShareAppDto> callback);
    }

    interface ViewContract {

        void showPurposes(List<ProjectDto> list);

        void showTimes(List<ProjectDto> list);

        void showCounts(List<ProjectDto> list);

        void showShareDialog(ShareAppDto share);
    }

    interface PresenterContract {

        void trackEvent(String eventId, String params);

        void loadPurposes();

        void loadTimes();

        void loadCounts();

        void createInvitation(String type, long date, boolean isSign, String remark);
    }
}
