/*
 * Turns each cart model call into one asynchronous request on the shared ApiClient service. The
 * caller's SimpleCallback is wrapped in an ApiCallback so the response reaches the presenter that
 * asked. No state is kept: getContract builds a new object on each call, and every method only
 * enqueues a request and returns at once.
 */
package app.shop.cart;

import com.xx.common.entity.GoodsCarAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

/**
 * Built by CartPresenter.createModel with that presenter as its delegate, which is handed to
 * ViewProvider.
 */
public class CartModel extends ViewProvider<CartPresenter, CartContract.CartModelApi> {
    public CartModel(CartPresenter viewDelegate) {
        super(viewDelegate);
    }

    @Override
    public CartContract.CartModelApi getContract() {
        return new CartContract.CartModelApi() {
            @Override
            public void trackEvent(String pageType, String pageValue, SimpleCallback<String> callback) {
                // A null or empty pageValue records only the key, so ("cart", "") calls
                // recordStatisticKey("cart"). Any other value records the pair through
                // recordStatisticEvent.
                if (pageValue == null || pageValue.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticKey(pageType).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticEvent(pageType, pageValue).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void fetchCartCount(SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().getGoodsCarCount().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void updateQuantity(int goodsId, int quantity, SimpleCallback<Integer> callback) {
                // The Integer the service returns is what CartPresenter later passes to
                // showUpdateResult.
                ApiClient.getInstance().getService().addGoodsCarCount(goodsId, quantity).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchCart(SimpleCallback<List<GoodsCarAppDto>> callback) {
                ApiClient.getInstance().getService().listGoodsCarItems().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchStock(String goodsCode, SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().deleteGoodsCarItems(goodsCode).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void removeItem(String clientId, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().saveGoodsCarFavorites(clientId).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
