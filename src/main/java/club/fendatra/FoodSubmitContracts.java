/*
 * Declares the three callbacks of the food order flow: view to presenter (SubmitListener),
 * presenter to model (FoodSubmitCallback), and presenter back to view (ResultListener).
 */
package club.fendatra;

import app.net.callback.SimpleCallback;

public interface FoodSubmitContracts {

    public interface SubmitListener {
        void onSubmit(long vendorId, int quantity, String receiver);
    }

    public interface FoodSubmitCallback {
        void submit(long vendorId, int quantity, String receiver, SimpleCallback<Integer> submitCallback);
    }

    public interface ResultListener {
        void onResult(Integer result);
    }
}
