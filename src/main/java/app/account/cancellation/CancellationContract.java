package app.account.cancellation;

import app.net.callback.SimpleCallback;

/**
 * 注销账号模块 MVP 契约
 *
 * 功能概述：
 *   - 发起注销申请（请求验证码）
 *   - 确认注销（执行账号注销）
 */
public interface CancellationContract {

    // ======================== View 层回调 ========================

    /**
     * View 层回调接口
     */
    interface CancellationCallback {

        /**
         * 注销确认成功
         *
         * @param data 结果信息
         */
        void onCancelSucceeded(String data);

        /**
         * 注销申请（验证码请求）成功
         *
         * @param data 服务端返回的数据
         */
        void onCodeSent(String data);
    }

    // ======================== Presenter 层监听接口 ========================

    /**
     * Presenter 层监听接口
     */
    interface CancellationListener {

        /**
         * 发起注销申请（请求验证码）
         *
         * @param verifyCode 请求参数
         */
        void submitCancellation(String verifyCode);

        /**
         * 确认执行注销
         *
         * @param data 注销确认所需的请求参数
         */
        void confirmCancellation(String data);
    }

    // ======================== Model 层接口 ========================

    interface CancellationService {

        /**
         * 发起注销申请（请求验证码）
         *
         * @param verifyCode 请求参数
         * @param callback   请求回调（扁平泛型 SimpleCallback&lt;String&gt;）
         */
        void submitCancellation(String verifyCode, SimpleCallback<String> callback);

        /**
         * 确认执行注销
         *
         * @param data     注销确认请求参数
         * @param callback 请求回调（扁平泛型 SimpleCallback&lt;String&gt;）
         */
        void confirmCancellation(String data, SimpleCallback<String> callback);
    }
}
