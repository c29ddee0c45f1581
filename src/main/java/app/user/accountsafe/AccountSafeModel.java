/*
 * Implements the account-security network operations. Each method builds one request on the shared
 * ApiClient service from its single argument and enqueues it, so it returns before the reply. The
 * caller's SimpleCallback is wrapped in an ApiCallback that reports the outcome. getContract
 * builds a new stateless anonymous object on each call.
 */
package app.user.accountsafe;

import app.net.client.ApiClient;
import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class AccountSafeModel extends ViewProvider<AccountSafePresenter,
        AccountSafeContract.AccountSafeModelApi> {
    public AccountSafeModel(AccountSafePresenter owner) {
        super(owner);
    }

    @Override
    public AccountSafeContract.AccountSafeModelApi getContract() {
        return new AccountSafeContract.AccountSafeModelApi() {
            @Override
            public void updatePhone(String phone, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().setNickname(phone)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void updateEmail(String email, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().setUserEmail(email)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void setNotifyEnabled(boolean enabled, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().setUserSex(enabled)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void setSecurityLevel(int level, SimpleCallback<String> callback) {
                // The level int goes to the request unchanged; no range check happens here or in
                // the presenter.
                ApiClient.getInstance().getService().setUserAge(level)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
