/*
 * Turns presenter requests into asynchronous network calls on the shared ApiClient service. Each
 * call wraps the caller's SimpleCallback in an ApiCallback so the response reaches the presenter.
 * getContract builds a new anonymous Model on every call, and the class keeps no state of its own.
 */
package community.broadband.pay;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class BroadbandPayModel extends ViewProvider<BroadbandPayPresenter, BroadbandPayContract.Model> {
    public BroadbandPayModel(BroadbandPayPresenter basePresenter) {
        super(basePresenter);
    }

    @Override
    public BroadbandPayContract.Model getContract() {
        return new BroadbandPayContract.Model() {
            @Override
            public void requestSubmit(String recordId, String recordType, SimpleCallback<String> callback) {
                // A non-empty recordType selects the event-recording call with both values. A null
                // or empty type falls back to recording by recordId alone, so the type is dropped.
                if(recordType!=null&&!recordType.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticEvent(recordId,recordType)
                            .enqueue(new ApiCallback<String>(callback));
                }else{
                    ApiClient.getInstance().getService().recordStatisticKey(recordId)
                            .enqueue(new ApiCallback<String>(callback));
                }

            }

            @Override
            public void requestBroadband(String accountNumber, String logicalResource, SimpleCallback<Integer> callback) {
                // The fee category is fixed to the BROADBAND literal, so callers of this method
                // cannot choose another category.
                ApiClient.getInstance().getService().saveOtherFeeNoRoom(accountNumber,logicalResource,"BROADBAND")
                        .enqueue(new ApiCallback<Integer>(callback));
            }
        };
    }
}
