/*
 * Supplies the remote side of the auth flow. fetchAuth enqueues the owner-apply-status call, and
 * ApiCallback passes its outcome on to the given SimpleCallback.
 */
package base.server.auth;

import com.xx.common.entity.KeyValueAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class AuthModel extends ViewProvider<AuthPresenter, AuthContract.AuthRemote> {
    public AuthModel(AuthPresenter presenter) {
        super(presenter);
    }

    /**
     * Each call returns a new stateless object, so it can be fetched again for every request.
     */
    @Override
    public AuthContract.AuthRemote getContract() {
        return new AuthContract.AuthRemote() {
            @Override
            public void fetchAuth(SimpleCallback<KeyValueAppDto<String, String>> callback) {
                ApiClient.getInstance().getService().getOwnerApplyStatus()
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
