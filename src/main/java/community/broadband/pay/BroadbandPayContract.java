/*
 * Declares the three roles of the broadband payment screen: a view that receives an integer
 * result, a presenter that takes user actions, and a model that issues network requests and
 * reports back through SimpleCallback.
 */
package community.broadband.pay;

import app.net.callback.SimpleCallback;

public interface BroadbandPayContract {
    interface View2 {

        void showResult(Integer result);
    }

    interface Presenter {
        void submit(String recordId, String recordType);
        void submitBroadband(String accountNumber, String logicalResource);
    }

    interface Model {
        void requestSubmit(String recordId, String recordType, SimpleCallback<String> callback);
        void requestBroadband(String accountNumber, String logicalResource, SimpleCallback<Integer> callback);
    }
}
