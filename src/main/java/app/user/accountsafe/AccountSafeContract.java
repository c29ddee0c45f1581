/*
 * Defines the account-security screen's interfaces: view callbacks that each echo one changed
 * value, the matching actions a view triggers, and model calls that report asynchronously through
 * SimpleCallback<String>.
 */
package app.user.accountsafe;

import app.net.callback.SimpleCallback;

public interface AccountSafeContract {
    interface AccountSafeView {
        void onPhoneChanged(String phone);
        void onEmailChanged(String email);
        
        /**
         * Receives the level that was requested, not one read back from the server.
         */
        void onSecurityLevelChanged(int newLevel);
        void onNotifyChanged(boolean enabled);
    }

    interface AccountSafeActions {
        void updatePhone(String phone);
        void updateEmail(String email);
        void setSecurityLevel(int level);
        void setNotifyEnabled(boolean enabled);
    }

    interface AccountSafeModelApi {

        void updatePhone(String phone, SimpleCallback<String> callback);
        void updateEmail(String email, SimpleCallback<String> callback);

        void setNotifyEnabled(boolean enabled, SimpleCallback<String> callback);
        void setSecurityLevel(int level, SimpleCallback<String> callback);
    }
}
