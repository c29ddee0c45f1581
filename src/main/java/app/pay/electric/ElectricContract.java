package app.pay.electric;

import app.net.callback.SimpleCallback;

/**
 * Electric payment MVP contract.
 *
 * <p>View actions trigger API calls; model callbacks notify presenter.</p>
 */
public interface ElectricContract {

    // Model actions - service-facing callbacks
    interface ModelActions {
        void loadAccount(String account, String community, SimpleCallback<String> callback);
        /**
         * amount goes to the service unchanged; the Integer result later reaches the view through
         * ResultCallback.
         */
        void submitPayment(String account, String community, int amount, SimpleCallback<Integer> callback);
    }

    // View actions - entry points for UI callbacks
    interface ViewActions {
        /**
         * Only reports an event; the outcome is logged, never shown.
         */
        void trackPayment(String account, String community);
        void submitPayment(String account, String community, int amount);
    }

    // Presenter result callback
    interface ResultCallback { void onResult(Integer data); }
}
