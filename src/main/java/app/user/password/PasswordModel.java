/*
 * Sends a password change as a single enqueued request carrying both the old and new passwords.
 * The method returns at once, and the outcome reaches the caller's SimpleCallback through an
 * ApiCallback wrapper. getContract builds a fresh stateless object per call.
 */
package app.user.password;

import app.net.client.ApiClient;
import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class PasswordModel extends ViewProvider<PasswordPresenter,
        PasswordContract.PasswordModelApi> {
    public PasswordModel(PasswordPresenter owner) {
        super(owner);
    }

    @Override
    public PasswordContract.PasswordModelApi getContract() {
        return new PasswordContract.PasswordModelApi() {
            @Override
            public void changePassword(String oldPassword, String newPassword,
                                       SimpleCallback<String> callback) {
                ApiClient.getInstance().getService()
                        .updatePassword(oldPassword, newPassword)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
