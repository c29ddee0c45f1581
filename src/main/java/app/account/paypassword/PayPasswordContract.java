package app.account.paypassword;

import app.net.callback.SimpleCallback;

/**
 * 支付密码模块 MVP 契约
 *
 * 功能概述：
 *   - 发送验证码
 *   - 重置支付密码
 */
public interface PayPasswordContract {

    // ======================== View 层回调 ========================

    /**
     * View 层回调接口
     */
    interface PayPasswordCallback {

        /**
         * 支付密码重置成功
         *
         * @param data 重置结果数据（字符串化）
         */
        void onPasswordReset(String data);

        /**
         * 验证码发送成功
         *
         * @param data 验证码发送结果数据（字符串化）
         */
        void onCodeSent(String data);
    }

    // ======================== Presenter 层监听接口 ========================

    /**
     * Presenter 层监听接口
     */
    interface PayPasswordListener {

        /**
         * 发送验证码
         *
         * @param verifyCode 请求参数
         */
        void verify(String verifyCode);

        /**
         * 重置支付密码
         *
         * @param password 新的支付密码
         * @param code     验证码
         */
        void resetPassword(String password, String code);
    }

    // ======================== Model 层接口 ========================

    interface PayPasswordService {

        /**
         * 发送验证码
         *
         * @param verifyCode 请求参数
         * @param callback   请求回调（扁平泛型 SimpleCallback&lt;String&gt;）
         */
        void verify(String verifyCode, SimpleCallback<String> callback);

        /**
         * 重置支付密码
         *
         * @param password 新的支付密码
         * @param code     验证码
         * @param callback 请求回调（扁平泛型 SimpleCallback&lt;String&gt;）
         */
        void resetPassword(String password, String code, SimpleCallback<String> callback);
    }
}
