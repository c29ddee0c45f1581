/*
 * Drives account closing in two steps from the View: submitCancellation requests a verification
 * code and reports onCodeSent, then confirmCancellation sends the confirmation and reports
 * onCancelSucceeded. Both show the loading indicator and call CancellationModel's service. On the
 * reply they hide the indicator and either toast the error message or notify the View. The code
 * does not enforce the order; each method sends its request whenever it is called.
 */
package app.account.cancellation;

import com.xx.module.user_center.account_safe.cancellation.CancellationActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * 注销账号模块 Presenter 层
 * 连接 View（Activity）与 Model（CancellationModel），处理注销流程的用户交互
 */
public class CancellationPresenter extends BasePresenter<
        CancellationActivity, CancellationModel, CancellationContract.CancellationListener> {

    /**
     * 初始化 Presenter 回调
     *
     * 包含两个方法：
     * - 发起注销申请（verifyCode）— 请求验证码
     * - 确认注销（data）— 执行账号注销
     */
    @Override
    public CancellationContract.CancellationListener getContract() {
        return new CancellationContract.CancellationListener() {

            @Override
            public void submitCancellation(String verifyCode) {
                // With no model the call is a no-op, with no indicator and no request.
                if (model != null) {
                    //显示加载指示器
                    if (getView() != null) {
                        // A null view skips the indicator but not the request.
                        getView().showLoading();
                    }
                    model.getContract().submitCancellation(verifyCode, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            // Only msg is toasted and code is unused; a null view at reply time
                            // drops the result.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                //隐藏加载动画并回调到 Activity
                                getView().hideLoading();
                                getView().createContract().onCodeSent(data);
                            }
                        }
                    });
                }
            }


            @Override
            public void confirmCancellation(String data) {
                // Same null checks and loading flow as submitCancellation.
                if (model != null) {
                    //显示加载指示器
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().confirmCancellation(data, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            // The server's data is ignored here: the View always gets the fixed
                            // string "Success", unlike onCodeSent, which gets the reply itself.
                            if (getView() != null) {
                                //隐藏加载动画并回调到 Activity
                                getView().hideLoading();
                                getView().createContract().onCancelSucceeded("Success");
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public CancellationModel createModel() {
        // Builds the CancellationModel, giving it this Presenter.
        return new CancellationModel(this);
    }
}
