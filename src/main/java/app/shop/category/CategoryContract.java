/*
 * Declares the category screen's callback sets: the cart-count callback the fragment implements,
 * the network requests the model implements, and the tracking and cart-count actions the presenter
 * exposes.
 */
package app.shop.category;

import app.net.callback.SimpleCallback;

public interface CategoryContract {

    /**
     * 视图层需要的回调（只包含实际回调方法）
     */
    interface CartCountCallback {
        void onCartCountChanged(int count);
    }

    /**
     * 请求接口（由 Model 提供，Presenter 调用）
     */
    interface RequestActions {
        void sendTrackEvent(String eventName, String pageParams, SimpleCallback<String> callback);
        void fetchCartCount(SimpleCallback<Integer> callback);
    }

    /**
     * 业务逻辑接口（Presenter 暴露给 View）
     */
    interface ModelActions {
        void trackEvent(String eventName, String pageParams);
        void loadCartCount();
    }
}
