/*
 * Builds the model-side actions for electricity payment: each action calls a service from the
 * shared ApiClient and hands the response to the caller's SimpleCallback through an ApiCallback
 * wrapper. The tracking action picks one of two statistic endpoints depending on whether a
 * community is given. The payment action sends the account, community and amount as a fee of a
 * fixed type.
 */
package app.pay.electric;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * Model for Electric payment: abstracts network calls using role/action-based callbacks
 */
public class ElectricModel extends ViewProvider<ElectricPresenter, ElectricContract.ModelActions> {

    public ElectricModel(ElectricPresenter presenter) {
        super(presenter);
    }

    @Override
    public ElectricContract.ModelActions getContract() {
        // A new anonymous actions object is built on every call; it keeps no state of its own.
        return new ElectricContract.ModelActions() {
            @Override
            public void loadAccount(String account, String community, SimpleCallback<String> callback) {
                // A null or empty community selects the key-only endpoint, so only the account is
                // sent; any other community sends both values to the event endpoint.
                if (community == null || community.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticKey(account).enqueue(new ApiCallback<>(callback));
                }
                else {
                    ApiClient.getInstance().getService().recordStatisticEvent(account, community).enqueue(new ApiCallback<>(callback));
                }

            }
            @Override
            public void submitPayment(String account, String community, int amount, SimpleCallback<Integer> callback) {
                // The fee type is fixed here, so callers pass only account, community and amount;
                // the amount goes through unchanged, with no range check.
                ApiClient.getInstance().getService().saveOtherFee(account, community, "ELECTRICITY", amount).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
