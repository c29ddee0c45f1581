/*
 * Defines the cart screen's three roles. The screen calls the presenter API. The presenter reports
 * results through the view API. The model API starts each request and answers through a
 * SimpleCallback. The presenter turns each of its calls into the model call of the matching name.
 */
package app.shop.cart;

import com.xx.common.entity.GoodsCarAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface CartContract {
    interface CartPresenterApi {
        void trackEvent(String pageType, String pageValue);

        void loadCartCount();

        void loadCart();

        void loadStock(String goodsCode);

        /**
         * minQuantity and maxQuantity are never sent to the model; the presenter holds them and
         * hands them back with the server's result.
         */
        void updateQuantity(int goodsId, int quantity, int minQuantity, int maxQuantity);

        void removeItem(String clientId);
    }

    interface CartView {
        void showCartCount(int count);

        void showCartList(List<GoodsCarAppDto> list);

        void showStock(int stock);

        void showUpdateResult(int quantity, int minQuantity, int maxQuantity);

        void showMessage(String msg);
    }

    interface CartModelApi {
        void trackEvent(String pageType, String pageValue, SimpleCallback<String> callback);

        void fetchCartCount(SimpleCallback<Integer> callback);

        void fetchCart(SimpleCallback<List<GoodsCarAppDto>> callback);

        void fetchStock(String goodsCode, SimpleCallback<Integer> callback);

        void updateQuantity(int goodsId, int quantity, SimpleCallback<Integer> callback);

        void removeItem(String clientId, SimpleCallback<String> callback);
    }
}
