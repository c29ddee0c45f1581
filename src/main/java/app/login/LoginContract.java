/*
 * Defines the login screen's contract in three parts. The view drives LoginActions (send an SMS
 * code, load initial data, log in), and the presenter reports back through LoginView.
 * LoginRepository names the matching network calls, each answering through a SimpleCallback.
 * initialize takes no arguments, while fetchInitData needs a push device id, which the presenter
 * supplies.
 */
package app.login;

import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.V2InitDataAppDto;

import app.net.callback.SimpleCallback;

public interface LoginContract {

    // 操作契约（View → Presenter）
    interface LoginActions {
        void requestSmsCode(String mobile);
        void initialize();
        void login(String mobile, String verifyCode, String commercialId);
    }

    // 结果契约（Presenter → View）
    interface LoginView {
        void onSmsCodeSent(String response);
        void onInitDataLoaded(V2InitDataAppDto data);
        void onLoginSucceeded(LoginAppDto data);
    }

    // Model 内部契约（Presenter ↔ Model）— 对应 ViewProvider.getContract()
    interface LoginRepository {
        void fetchSmsCode(String mobile, SimpleCallback<String> callback);
        void fetchInitData(String jpushDeviceId, SimpleCallback<V2InitDataAppDto> callback);
        void submitLogin(String mobile, String verifyCode, String commercialId, SimpleCallback<LoginAppDto> callback);
    }
}
