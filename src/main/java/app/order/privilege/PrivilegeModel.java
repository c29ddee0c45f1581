/*
 * Supplies the privilege screen's data source. It requests an order by id from the shared API
 * client and routes the reply to the caller's callback inside an ApiCallback.
 */
package app.order.privilege;

import com.xx.common.entity.OrderAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class PrivilegeModel extends ViewProvider<PrivilegePresenter, PrivilegeContract.DataSource> {

    public PrivilegeModel(PrivilegePresenter presenter) {
        super(presenter);
    }

    @Override
    public PrivilegeContract.DataSource getContract() {
        // Builds a new data source on every call; it holds no state.
        return new PrivilegeContract.DataSource() {
            @Override
            public void fetch(int id, SimpleCallback<OrderAppDto> callback) {
                ApiClient.getInstance().getService().getOrderInfo(id)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
