/*
 * Supplies the clock-in model as an anonymous ClockInModel. Each of its methods enqueues one
 * asynchronous request on the shared ApiClient service and wraps the caller's SimpleCallback in an
 * ApiCallback. The presenter hands itself to the ViewProvider superclass, and getContract builds a
 * new anonymous object on every call.
 */
package app.club.badge.clockin;

import com.xx.common.entity.BadgeInfoDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class ClockInModelImpl extends ViewProvider<ClockInPresenter,
        ClockInContract.ClockInModel> {
    public ClockInModelImpl(ClockInPresenter presenter) {
        super(presenter);
    }

    @Override
    public ClockInContract.ClockInModel getContract() {
        return new ClockInContract.ClockInModel() {
            @Override
            public void fetchInfo(SimpleCallback<BadgeInfoDto> callback) {
                ApiClient.getInstance().getService().listBadges()
                        .enqueue(new ApiCallback<>(callback));
            }
            
            @Override
            public void signAt(int badgeId, double lat, double lng,
                               SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().signBadge(badgeId, lat, lng)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void punch(String id, String code, SimpleCallback<String> callback) {
                // A null or empty code selects the id-only request, and any other code sends both
                // values. For example, punch("7", "") calls recordStatisticKey("7"), while
                // punch("7", "a") calls recordStatisticEvent("7", "a").
                if (code==null||code.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticKey(id)
                            .enqueue(new ApiCallback<>(callback));
                }else{
                    ApiClient.getInstance().getService().recordStatisticEvent(id,code)
                            .enqueue(new ApiCallback<>(callback));
                }
            }
        };
    }
}
