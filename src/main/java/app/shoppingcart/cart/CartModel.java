/*
 * Supplies the cart's CartRepository. Every method enqueues an asynchronous call on the ApiClient
 * singleton's service, wrapping the caller's SimpleCallback in an ApiCallback that is passed as
 * the enqueued callback.
 */
package app.shoppingcart.cart;

import com.xx.common.bean.GoodsCarAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class CartModel extends ViewProvider<CartPresenter, CartContract.CartRepository> {
    public CartModel(CartPresenter presenter) {
        super(presenter);
    }

    @Override
    public CartContract.CartRepository getContract() {
        // A new stateless anonymous instance is built on each call, and CartPresenter calls this
        // once per request, so nothing is kept between requests.
        return new CartContract.CartRepository() {
            //删除购物车项
            @Override
            public void deleteItem(String id, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().deleteSupermarketCarItems(id).enqueue(new ApiCallback<>(callback));
            }
            //改变数量
            @Override
            public void changeCount(int id, int count, SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().addSupermarketCarCount(id,count).enqueue(new ApiCallback<>(callback));
            }
            //加载购物车数据
            @Override
            public void fetchCart(SimpleCallback<GoodsCarAppDto> callback) {
                ApiClient.getInstance().getService().getSupermarketCar().enqueue(new ApiCallback<>(callback));
            }

        };
    }
}
