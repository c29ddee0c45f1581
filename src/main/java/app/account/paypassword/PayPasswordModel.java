/*
 * Sends the two pay-password requests for the Presenter: one asks for a verification code, and the
 * other sets a new pay password using that code. Each wraps the Presenter's SimpleCallback in an
 * ApiCallback passed to enqueue.
 */
package app.account.paypassword;

import app.base.BaseModel;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * 支付密码模块 Model 层
 * 负责发送验证码及提交新支付密码的网络请求，数据通过 SimpleCallback 回调至 Presenter
 */
public class PayPasswordModel extends BaseModel<PayPasswordPresenter, PayPasswordContract.PayPasswordService> {

    public PayPasswordModel(PayPasswordPresenter presenter) {
        super(presenter);
    }

    @Override
    public PayPasswordContract.PayPasswordService getContract() {
        return new PayPasswordContract.PayPasswordService() {

            /**
             * 发送验证码
             *
             * @param verifyCode 请求参数
             * @param callback   结果回调
             */
            @Override
            public void verify(String verifyCode, SimpleCallback<String> callback) {
                // Uses the same sendVcode service call as the account-closing flow.
                ApiClient.getInstance().getService().sendVcode(verifyCode).enqueue(new ApiCallback<>(callback));
            }

            /**
             * 重置支付密码
             *
             * @param password 新密码
             * @param code     验证码
             * @param callback 结果回调
             */
            @Override
            public void resetPassword(String password, String code, SimpleCallback<String> callback) {
                // The service's setTpassword takes the new password first, then the code; swapping
                // them would send each value in the other's place.
                ApiClient.getInstance().getService().setTpassword(password, code).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
