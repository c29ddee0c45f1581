/*
 * Three callbacks for the receive flow: the sheet shows loading and success, the presenter handles
 * row actions, and the model performs the fetch.
 */
package app.coupon.receive;

import app.net.callback.SimpleCallback;

/**
 * 领券中心底部弹窗契约类
 */
public interface ReceiveContract {
    /**
     * 结果回调
     */
    interface ResultCallback {
        void showLoading(boolean loading);

        void onSuccess(int position, String message);
    }

    /**
     * 选项点击回调
     */
    interface ActionCallback {
        void onAction(int position, int id);
    }

    /**
     * 网络请求回调
     */
    interface FetchCallback {
        void fetch(int id, SimpleCallback<String> callback);
    }
}
