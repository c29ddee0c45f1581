/*
 * Supplies PurchasePresenter with the maintenance-offer API: the lambda is fetchMaintain, which
 * enqueues the service's getCleanMaintain call with an ApiCallback around the given
 * SimpleCallback.
 */
package app.purchase;

import com.xx.common.bean.MaintainDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class PurchaseModel extends ViewProvider<PurchasePresenter, PurchaseContract.MaintainApi> {

    public PurchaseModel(PurchasePresenter presenter) {
        super(presenter);
    }

    @Override
    public PurchaseContract.MaintainApi getContract() {
        return callback -> ApiClient.getInstance().getService().getCleanMaintain().enqueue(new ApiCallback<>(callback));
    }
}
