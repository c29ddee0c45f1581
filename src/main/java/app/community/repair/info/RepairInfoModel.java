/*
 * Supplies the remote side of the repair detail screen: each load enqueues the service's
 * getRepairInfo call for the given id and wraps the caller's SimpleCallback in an ApiCallback, so
 * the presenter hears back asynchronously.
 */
package app.community.repair.info;

import com.xx.common.entity.CommunityReportRepairInfoAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class RepairInfoModel extends ViewProvider<RepairInfoPresenter, RepairInfoContract.RepairInfoRequest> {

    public RepairInfoModel(RepairInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public RepairInfoContract.RepairInfoRequest getContract() {
        // A new instance with no state of its own is returned on every call.
        return new RepairInfoContract.RepairInfoRequest() {
            @Override
            public void loadRepairInfo(int id, SimpleCallback<CommunityReportRepairInfoAppDto> callback) {
                ApiClient.getInstance().getService().getRepairInfo(id).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
