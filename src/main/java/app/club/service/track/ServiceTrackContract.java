/*
 * Interfaces for the service list screen: two triggers, one to track an event and one to load
 * courses; a data source that saves a track and fetches the course list; and a view callback that
 * receives courses as integer-keyed string pairs.
 */
package app.club.service.track;

import com.xx.common.entity.KeyValueAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface ServiceTrackContract {

    public interface ServiceTrackView {
        void trackEvent(String code, String trackCode);

        void loadCourses();
    }

    public interface ServiceTrackDataSource {
        void saveTrack(String code, String trackCode, SimpleCallback<String> callback);

        void fetchCourseList(SimpleCallback<List<KeyValueAppDto<Integer, String>>> callback);
    }

    public interface CourseListView {
        void showCourses(List<KeyValueAppDto<Integer, String>> data);
    }
}
