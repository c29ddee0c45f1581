/*
 * Loads inspection entries for a given type and item id by calling the shared API client's
 * inspection-list request for the inspection presenter.
 */
package app.ui.inspection;

import com.xx.common.bean.InspectionDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class InspectionModel extends ViewProvider<InspectionPresenter,
        InspectionContract.InspectionApi> {

    public InspectionModel(InspectionPresenter presenter) {
        super(presenter);
    }

    @Override
    public InspectionContract.InspectionApi getContract() {
        return new InspectionContract.InspectionApi() {

            @Override
            public void fetchInspections(int type, long itemId, SimpleCallback<List<InspectionDto>> callback) {
                // type and itemId pass through unchanged. The call returns at once, and the list
                // or the error later reaches callback through the ApiCallback wrapper.
                ApiClient.getInstance().getService().listCleanOrderInspections(type, itemId).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
