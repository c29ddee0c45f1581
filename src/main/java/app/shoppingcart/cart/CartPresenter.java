/*
 * Implements the cart's CartView actions for ShoppingCartActivity and drives CartModel's
 * repository. Each action returns without doing anything when no model exists; otherwise it shows
 * the loading indicator and starts one request. On success it hides loading and passes the result
 * to the activity's CartCallback; on error it hides loading and shows the server message as a
 * toast. getView() is checked again inside each callback, so a response that arrives when it
 * returns null is dropped, loading indicator included.
 */
package app.shoppingcart.cart;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.ShoppingCartActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class CartPresenter extends BasePresenter<ShoppingCartActivity,CartModel,CartContract.CartView> {

    @Override
    public CartContract.CartView getContract() {
        return new CartContract.CartView() {
            //删除购物车项
            @Override
            public void removeItem(GoodsAppBean goods, String id) {
                // The model is checked first, so no loading indicator appears for a request that
                // is never sent.
                if (model == null) return;
                if (getView() != null) getView().showLoading();
                model.getContract().deleteItem(id, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The result string from the delete call is passed on as the title
                            // argument, together with the goods the caller supplied.
                            getView().createContract().onItemRemoved(goods, result);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The error code is not used; only the message is shown.
                            ToastUtils.show(message);
                        }
                    }
                });
            }
            //更新数量
            @Override
            public void updateCount(GoodsAppBean goods, int id, int count) {
                if (model == null) return;
                if (getView() != null) getView().showLoading();
                model.getContract().changeCount(id,count, new SimpleCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The activity receives the count returned by the server, not the
                            // count that was requested.
                            getView().createContract().onCountUpdated(goods, result);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(message);
                        }
                    }
                });
            }
            //加载购物车列表
            @Override
            public void loadCart() {
                if (model == null) return;
                if (getView() != null) getView().showLoading();
                model.getContract().fetchCart(new SimpleCallback<GoodsCarAppDto>() {
                    @Override
                    public void onSuccess(GoodsCarAppDto result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The whole cart DTO is handed over unchanged.
                            getView().createContract().onCartLoaded(result);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(message);
                        }
                    }
                });
            }
        };
    }

    @Override
    public CartModel createModel() {
        // Creates the model for this presenter, passing itself to CartModel's constructor.
        return new CartModel(this);
    }
}
