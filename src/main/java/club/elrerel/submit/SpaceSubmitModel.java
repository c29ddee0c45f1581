/*
 * Model for the booking submit screen, giving the presenter a service that sends one venue order
 * with its time range, head count, phone and remark. The call is queued asynchronously, and
 * ApiCallback routes the response to the caller's SimpleCallback.
 */
package club.elrerel.submit;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class SpaceSubmitModel extends ViewProvider<SpaceSubmitPresenter, SpaceSubmitContract.SpaceSubmitService> {
    public SpaceSubmitModel(SpaceSubmitPresenter p) {
        super(p);
    }

    @Override
    public SpaceSubmitContract.SpaceSubmitService getContract() {
        return new SpaceSubmitContract.SpaceSubmitService() {
            @Override
            public void requestSubmit(int reserveId, long timeBegin, long timeEnd, int number, String phone,
                          String remark, SimpleCallback<Integer> callback) {
                // Arguments pass through unchanged and in the same order; the time values are
                // whatever longs the caller supplies, and nothing is checked here.
                ApiClient.getInstance().getService().saveClubFieldOrder(reserveId, timeBegin, timeEnd, number, phone, remark).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
