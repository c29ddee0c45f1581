package app.club.activity;

import com.xx.common.entity.ActivityCourseInfoAppDto;

import app.net.callback.SimpleCallback;

/**
 * Activity screen contracts: ActivityApi talks to the server, ActivityView is what the presenter
 * offers, and ActivityResultHandler receives results.
 */
public interface ActivityContract {
    interface ActivityApi {
        void fetchActivityInfo(int activityId, SimpleCallback<ActivityCourseInfoAppDto> callback);
        void getActivityCourseByCode(String activityCode, SimpleCallback<String> callback);
        void submitActivityOrder(String activityCode,String refCode, SimpleCallback<String> callback);
    }

    interface ActivityView {
        void loadActiveInfo(int activityId);
        /**
         * The implementation treats the second parameter as an activity code, and reportEvent's
         * parameters as an event key and its data.
         */
        void toggleFavorite(boolean follow, String activityId, int position);
        void reportEvent(String eventType, String params);
    }

    interface ActivityResultHandler {
        void onActivityLoaded(ActivityCourseInfoAppDto data);
        void onFollowChanged(boolean success);
    }
}
