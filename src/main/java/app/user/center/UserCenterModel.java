/*
 * Supplies the user-center service. Each getContract call returns a new anonymous service whose
 * two methods enqueue requests and report through the given callback wrapped in ApiCallback.
 */
package app.user.center;

import com.xx.common.entity.UserInfoAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * MVP Model：用户中心数据来源（Service）
 */
public class UserCenterModel extends ViewProvider<UserCenterPresenter, UserCenterContract.UserCenterService> {

    public UserCenterModel(UserCenterPresenter presenter) {
        super(presenter);
    }

    @Override
    public UserCenterContract.UserCenterService getContract() {
        return new UserCenterContract.UserCenterService() {
            @Override
            public void fetchUserInfo(SimpleCallback<UserInfoAppDto> callback) {
                ApiClient.getInstance().getService().getUserCenter().enqueue(new ApiCallback<UserInfoAppDto>(callback));
            }

            @Override
            public void postTrack(String activityTitle, String activityDes, SimpleCallback<String> callback) {
                // The description picks the endpoint. A non-empty one sends title and description
                // to recordStatisticEvent. A null or empty one, as from the call-center click,
                // sends only the title to recordStatisticKey.
                if (activityDes != null && !activityDes.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticEvent(activityTitle, activityDes).enqueue(new ApiCallback<String>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(activityTitle).enqueue(new ApiCallback<String>(callback));
                }
            }
        };
    }
}
