/*
 * Forwards the remote calls of the repair list to the shared ApiClient service; each call is
 * enqueued asynchronously, with the caller's SimpleCallback wrapped in an ApiCallback.
 */
package app.community.repair.list;

import com.xx.common.entity.CommunityReportRepairAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class RepairListModel extends ViewProvider<RepairListPresenter, RepairListContract.RepairListRemoteApi> {

    public RepairListModel(RepairListPresenter presenter) {
        super(presenter);
    }

    @Override
    public RepairListContract.RepairListRemoteApi getContract() {
        return new RepairListContract.RepairListRemoteApi() {
            @Override
            public void submitRating(int id, String evaluate, SimpleCallback<String> callback) {
                // Sends the id and evaluation text unchanged through the service's cancelRepair
                // call; the String result comes back through the callback.
                ApiClient.getInstance().getService().cancelRepair(id, evaluate).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchRepairList(int pageIndex, int pageSize, SimpleCallback<Paginable<CommunityReportRepairAppDto>> callback) {
                // pageIndex arrives already advanced by the presenter, so after a refresh the
                // first request asks for page 1.
                ApiClient.getInstance().getService().listRepairs(pageIndex, pageSize).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void payRepairRequest(int repairId, String payType, int money, SimpleCallback<String> callback) {
                // Sends the id, pay type and amount unchanged through the service's evaluateRepair
                // call.
                ApiClient.getInstance().getService().evaluateRepair(repairId, payType, money).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
