package app.pay.gas;

import app.net.callback.SimpleCallback;

public interface GasContract {

    // Model actions - service-facing callbacks
    interface ModelActions {
        void loadAccount(String account, String community, SimpleCallback<String> callback);
        void submitPayment(String account, String community, SimpleCallback<Integer> callback);
    }

    // View actions - entry points for UI callbacks
    interface ViewActions {
        void trackPayment(String account, String community);
        /**
         * Unlike the electric flow there is no amount; only account, community and the "GAS" type
         * are sent.
         */
        void submitPayment(String account, String community);
    }

    // Presenter result callback
    interface ResultCallback { void onResult(Integer data); }
}
