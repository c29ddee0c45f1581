/*
 * Maps each activity-detail request onto one ApiClient service call. fetchDetail loads the detail,
 * postTrack records a statistic event, saveOrder creates an activity order and saveSignUp creates
 * an invite order. Every call is enqueued with the given callback wrapped in ApiCallback, so
 * results arrive later rather than on return.
 */
package app.core.module.community.ui.active.info;

import com.xx.common.entity.CommunityActivityInfoAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class ActiveInfoModel extends ViewProvider<ActiveInfoPresenter, ActiveInfoContract.Request> {

    public ActiveInfoModel(ActiveInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveInfoContract.Request getContract() {
        return new ActiveInfoContract.Request() {
            @Override
            public void fetchDetail(int id, SimpleCallback<CommunityActivityInfoAppDto> callback) {
                ApiClient.getInstance().getService().getCommunityActivityInfo(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void postTrack(String key, String data, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().recordStatisticEvent(key, data).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void saveOrder(int id, String contact, String phone, SimpleCallback<Integer> callback) {
                // Backs the presenter's pay action; the Integer this call yields is the order ID
                // passed to onPayment.
                ApiClient.getInstance().getService().saveCommunityActivityOrder(id, contact, phone).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void saveSignUp(int id, String contact, String phone, SimpleCallback<Integer> callback) {
                // Backs signUp, using a different endpoint from saveOrder with the same arguments.
                ApiClient.getInstance().getService().saveActivityInviteOrder(id, contact, phone).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
