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
        void loadActivityDetail(int activityId);
        /**
         * The implementation treats the second parameter as an activity code, and trackEvent's
         * parameters as an activity code and a coupon code.
         */
        void toggleFollow(boolean follow, String activityId, int position);
        void trackEvent(String eventType, String params);
    }

    interface ActivityResultHandler {
        void onActivityLoaded(ActivityCourseInfoAppDto data);
        void onFollowChanged(boolean success);
    }
}
