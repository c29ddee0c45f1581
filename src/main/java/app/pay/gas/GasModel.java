/*
 * Builds the model-side actions for gas payment: each action calls a service from the shared
 * ApiClient and delivers the response to the caller's SimpleCallback through an ApiCallback
 * wrapper. Tracking chooses between the key-only and event statistic endpoints based on the
 * community. Payment records a fee of a fixed type with no amount.
 */
package app.pay.gas;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * Model for Gas payment: abstracts network calls using role/action-based callbacks
 */
public class GasModel extends ViewProvider<GasPresenter, GasContract.ModelActions> {

    public GasModel(GasPresenter presenter) {
        super(presenter);
    }

    @Override
    public GasContract.ModelActions getContract() {
        return new GasContract.ModelActions() {
            @Override
            public void loadAccount(String account, String community, SimpleCallback<String> callback) {
                // A null or empty community sends only the account; otherwise both account and
                // community go to the event endpoint.
                if (community == null || community.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticKey(account).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticEvent(account, community).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void submitPayment(String account, String community, SimpleCallback<Integer> callback) {
                // Unlike a fee with an amount, this uses the no-room endpoint and sends only
                // account, community and the fixed type.
                ApiClient.getInstance().getService().saveOtherFeeNoRoom(account, community, "GAS").enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
