/*
 * Supplies the model side of the food order flow by sending an order request on behalf of the
 * presenter.
 */
package club.fendatra;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class FoodSubmitModel extends ViewProvider<FoodSubmitPresenter, FoodSubmitContracts.FoodSubmitCallback> {
    public FoodSubmitModel(FoodSubmitPresenter presenter) {
        super(presenter);
    }

    @Override
    public FoodSubmitContracts.FoodSubmitCallback getContract() {
        return new FoodSubmitContracts.FoodSubmitCallback() {
            @Override
            public void submit(long vendorId, int quantity, String receiver, SimpleCallback<Integer> orderId) {
                // Each call builds a fresh request; the Integer result or the error is delivered
                // to the passed callback through ApiCallback instead of being returned.
                ApiClient.getInstance().getService().saveClubFoodCarOrder(vendorId, quantity, receiver).enqueue(new ApiCallback<>(orderId));
            }
        };
    }
}
