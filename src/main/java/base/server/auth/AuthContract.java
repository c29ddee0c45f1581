/*
 * Groups the three interfaces of the auth-status flow: the action the view triggers, the callback
 * that receives the key-value result, and the remote fetch.
 */
package base.server.auth;

import com.xx.common.entity.KeyValueAppDto;

import app.net.callback.SimpleCallback;

public interface AuthContract {
    interface AuthActions {
        void requestAuth();
    }

    interface AuthCallback {
        void onAuthResult(KeyValueAppDto<String, String> data);
    }

    interface AuthRemote {
        void fetchAuth(SimpleCallback<KeyValueAppDto<String, String>> callback);
    }
}
