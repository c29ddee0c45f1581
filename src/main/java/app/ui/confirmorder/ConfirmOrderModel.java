/*
 * Creates orders for the confirm-order presenter by passing the submitted fields to the shared API
 * client's order-saving request.
 */
package app.ui.confirmorder;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class ConfirmOrderModel extends ViewProvider<ConfirmOrderPresenter, ConfirmOrderContract.OrderApi> {

    public ConfirmOrderModel(ConfirmOrderPresenter presenter) {
        super(presenter);
    }

    @Override
    public ConfirmOrderContract.OrderApi getContract() {
        // A new stateless instance is built on each call and holds nothing, so repeated calls
        // behave the same.
        return new ConfirmOrderContract.OrderApi() {

            @Override
            public void createOrder(String name, String number, int areaIndex, int spaceIndex, long time, String orderItems, SimpleCallback<String> callback) {
                // The request is enqueued to run asynchronously, so this returns at once. The
                // order id or the error later reaches callback through the ApiCallback wrapper.
                ApiClient.getInstance().getService().saveCleanOrder(name, number, areaIndex, spaceIndex, time, orderItems).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
