/*
 * Turns the activity screen's requests into network calls. getContract returns an ActivityApi
 * whose three methods each enqueue one call on the shared ApiClient service. Each call wraps the
 * caller's SimpleCallback in an ApiCallback, so results arrive asynchronously. The presenter given
 * to the constructor is handed on to ViewProvider.
 */
package app.club.activity;

import com.xx.common.entity.ActivityCourseInfoAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class ActivityModel extends ViewProvider<ActivityPresenter, ActivityContract.ActivityApi>{
    public ActivityModel(ActivityPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActivityContract.ActivityApi getContract() {
        // Each call builds a new anonymous ActivityApi that keeps no fields, so callers can fetch
        // it again for every request.
        return new ActivityContract.ActivityApi() {
            @Override
            public void fetchActivityInfo(int activityId, SimpleCallback<ActivityCourseInfoAppDto> callback) {
                // The activity is fetched by its numeric id, and the resulting
                // ActivityCourseInfoAppDto reaches the callback through ApiCallback.
                ApiClient.getInstance().getService().getActivityCourseInfo(activityId)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void getActivityCourseByCode(String activityCode, SimpleCallback<String> callback){
                // Saves the activity as a favourite under the fixed kind "ACTIVITY_COURSE".
                ApiClient.getInstance().getService().saveFavorite("ACTIVITY_COURSE",activityCode)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void submitActivityOrder(String activityCode,String refCode, SimpleCallback<String> callback){
                // The event key (activityCode) goes with its data when refCode is non-empty; a null
                // or "" refCode sends the key alone.
                if(refCode!=null&&!refCode.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticEvent(activityCode,refCode)
                            .enqueue(new ApiCallback<>(callback));
                }else{
                    ApiClient.getInstance().getService().recordStatisticKey(activityCode)
                            .enqueue(new ApiCallback<>(callback));
                }
            }
        };
    }


}
