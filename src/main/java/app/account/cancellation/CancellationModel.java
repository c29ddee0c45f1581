/*
 * Sends the two account-closing requests for the Presenter. One asks the server to send a
 * verification code, and the other confirms closing the account. Each wraps the Presenter's
 * SimpleCallback in an ApiCallback passed to enqueue.
 */
package app.account.cancellation;

import app.base.BaseModel;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * 注销账号模块 Model 层
 * 负责请求验证码及确认注销的网络请求，数据通过 SimpleCallback 回调至 Presenter
 */
public class CancellationModel extends BaseModel<CancellationPresenter, CancellationContract.CancellationService> {

    public CancellationModel(CancellationPresenter presenter) {
        super(presenter);
    }

    @Override
    public CancellationContract.CancellationService getContract() {
        return new CancellationContract.CancellationService() {

            /**
             * 发起注销申请（请求验证码）
             *
             * @param verifyCode 请求参数
             * @param callback   结果回调
             */
            @Override
            public void submitCancellation(String verifyCode, SimpleCallback<String> callback) {
                // The code request uses the same sendVcode service call as the pay-password flow.
                ApiClient.getInstance().getService().sendVcode(verifyCode).enqueue(new ApiCallback<>(callback));
            }

            /**
             * 确认执行注销
             *
             * @param data     注销确认接口参数
             * @param callback 结果回调
             */
            @Override
            public void confirmCancellation(String data, SimpleCallback<String> callback) {
                // Confirmation maps to the service's deleteUser, with the caller's data string as
                // its only argument.
                ApiClient.getInstance().getService().deleteUser(data).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
