/*
 * Declares the password screen's interfaces: one view callback, one action, and one model call
 * with an asynchronous SimpleCallback<String> result.
 */
package app.user.password;

import app.net.callback.SimpleCallback;

public interface PasswordContract {
    interface PasswordView {
        void onPasswordChanged(String message);
    }

    interface PasswordActions {
        void changePassword(String oldPassword, String newPassword);
    }

    interface PasswordModelApi {
        void changePassword(String oldPassword, String newPassword,
                            SimpleCallback<String> callback);
    }
}
