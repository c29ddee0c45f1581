/*
 * Groups the three callback contracts of the login flow: Actions for the presenter's operations,
 * AuthApi for the model's network calls, and InitDataListener for receiving init data.
 */
package g.x.e.a.auth;

import com.xx.common.entity.V2InitDataAppDto;

import app.net.callback.SimpleCallback;

public interface AuthContract {
    interface Actions {
        void submitLogin(String username, String password, String phoneCode);

        void loadInitData();
    }

    interface AuthApi {
        void loginWithPassword(String username, String password, String phoneCode,
                               SimpleCallback<String> callback);

        void fetchUserInfo(String token, SimpleCallback<V2InitDataAppDto> callback);
    }

    interface InitDataListener {
        void onInitData(V2InitDataAppDto dto);
    }
}
