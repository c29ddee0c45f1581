/*
 * Drives the pay-password reset from the View: verify asks for a verification code and reports
 * onCodeSent, and resetPassword sends the new password with that code and reports onPasswordReset.
 * Each shows the loading indicator and calls PayPasswordModel's service. On the reply it hides the
 * indicator and either toasts the error message or passes the server data to the View. The code
 * does not check that verify ran first.
 */
package app.account.paypassword;

import com.xx.module.user_center.pay_password.PayPassWordActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * 支付密码模块 Presenter 层
 * 连接 View（Activity）与 Model（PayPasswordModel），处理支付密码重置流程的用户交互
 */
public class PayPasswordPresenter extends BasePresenter<
        PayPassWordActivity, PayPasswordModel, PayPasswordContract.PayPasswordListener> {

    /**
     * 初始化 Presenter 回调
     *
     * 包含两个方法：
     * - 发送验证码（verifyCode）
     * - 重置支付密码（password, code）
     */
    @Override
    public PayPasswordContract.PayPasswordListener getContract() {
        return new PayPasswordContract.PayPasswordListener() {

            /**
             * 发送验证码
             */
            @Override
            public void verify(String verifyCode) {
                // Without a model the call does nothing at all.
                if (model != null) {
                    //显示加载指示器
                    if (getView() != null) {
                        // A null view skips the indicator, but the request still goes out.
                        getView().showLoading();
                    }
                    model.getContract().verify(verifyCode, new SimpleCallback<String>() {
                        // Only msg is toasted and code is unused; a null view at reply time drops
                        // the result.
                        @Override
                        public void onError(int code, String msg) {
                            //响应失败 → 隐藏加载、显示错误提示
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            //响应成功 → 隐藏加载、调用 View 层回调展示结果
                            if (getView() != null) {
                                getView().hideLoading();
                                // The View's contract is fetched at delivery time and gets the raw
                                // server string.
                                getView().createContract().onCodeSent(data);
                            }
                        }
                    });
                }
            }

            /**
             * 重置支付密码
             */
            @Override
            public void resetPassword(String password, String code) {
                if (model != null) {
                    //显示加载指示器
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().resetPassword(password, code, new SimpleCallback<String>() {
                        // Inside onError, code is the error code and hides the outer
                        // verification-code parameter; read the outer value before this point if
                        // it is needed.
                        @Override
                        public void onError(int code, String msg) {
                            //响应失败 → 隐藏加载、显示错误提示
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            //响应成功 → 隐藏加载、调用 View 层回调展示结果
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onPasswordReset(data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public PayPasswordModel createModel() {
        // Builds the PayPasswordModel, giving it this Presenter.
        return new PayPasswordModel(this);
    }
}
