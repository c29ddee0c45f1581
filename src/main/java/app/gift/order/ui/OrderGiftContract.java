/*
 * Declares the gift-order contracts: the presenter offers submit, and the model's service sends
 * the request and reports an Integer result, which the page receives through the result callback.
 */
package app.gift.order.ui;

import app.net.callback.SimpleCallback;

/**
 * 独立数据处理契约（Service + View）
 */
public interface OrderGiftContract {
    /**
     * 结果回调
     */
    interface OrderGiftResultCallback {
        void onResult(Integer result);
    }

    /**
     * 页面发起的操作（Presenter 实现）
     */
    interface OrderGiftView {
        void submit(int giftId, int number, String remark);
    }

    /**
     * 数据服务能力
     */
    interface OrderGiftService {
        void request(int giftId, int number, String remark, SimpleCallback<Integer> callback);
    }
}
