/*
 * Drives the cart screen. Each presenter call checks that a model exists, asks it for one request,
 * and on the callback pushes the result into the ShoppingCarActivity view through its contract.
 * Every callback that touches the view first checks getView(), so a response that arrives after
 * the view is gone is dropped. Errors are toasted for the cart list and removal, logged for
 * tracking, and ignored for the count, stock and quantity calls. Null Integer counts and stock
 * become 0 before they are shown.
 */
package app.shop.cart;

import com.xx.common.entity.GoodsCarAppDto;
import com.xx.module.shop.car.ShoppingCarActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

import java.util.List;

public class CartPresenter extends BasePresenter<ShoppingCarActivity, CartModel, CartContract.CartPresenterApi> {
    @Override
    public CartContract.CartPresenterApi getContract() {
        return new CartContract.CartPresenterApi() {
            @Override
            public void trackEvent(String pageType, String pageValue) {
                // With no model set the call returns at once: no request is sent and no callback
                // ever runs.
                if (model == null) {
                    return;
                }
                // The outcome only goes to the debug log; the view is never told about tracking.
                model.getContract().trackEvent(pageType, pageValue, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String unit) {
                        LogUtils.debug("埋点成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.debug("埋点失败");
                    }
                });
            }

            @Override
            public void loadCartCount() {
                if (model == null) {
                    return;
                }
                model.getContract().fetchCartCount(new SimpleCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // The response is asynchronous and may arrive after the view is gone, so
                        // it is dropped when getView() is null.
                        if (getView() == null) {
                            return;
                        }
                        // A null count is shown as 0, so a null result gives showCartCount(0).
                        getView().createContract().showCartCount(data == null ? 0 : data.intValue());
                    }

                    // Failures are ignored, so whatever count was shown before stays.
                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }

            @Override
            public void removeItem(String clientId) {
                if (model == null) {
                    return;
                }
                model.getContract().removeItem(clientId, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (getView() == null) {
                            return;
                        }
                        // The string the service returns is shown as the message text, unchanged.
                        getView().createContract().showMessage(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) {
                            return;
                        }
                        // The toast itself does not use the view, but it is still skipped once the
                        // view is gone.
                        ToastUtils.show(message);
                    }
                });
            }

            @Override
            public void loadCart() {
                if (model == null) {
                    return;
                }
                model.getContract().fetchCart(new SimpleCallback<List<GoodsCarAppDto>>() {
                    @Override
                    public void onSuccess(List<GoodsCarAppDto> data) {
                        if (getView() == null) {
                            return;
                        }
                        // The list is handed over as received, null included.
                        getView().createContract().showCartList(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) {
                            return;
                        }
                        ToastUtils.show(message);
                    }
                });
            }

            @Override
            public void loadStock(String goodsCode) {
                if (model == null) {
                    return;
                }
                model.getContract().fetchStock(goodsCode, new SimpleCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (getView() == null) {
                            return;
                        }
                        // A null stock is shown as 0.
                        getView().createContract().showStock(data == null ? 0 : data.intValue());
                    }

                    // Stock errors leave the view untouched.
                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }

            @Override
            public void updateQuantity(int goodsId, int quantity, int minQuantity, int maxQuantity) {
                if (model == null) {
                    return;
                }
                // Only goodsId and quantity are sent. The callback captures minQuantity and
                // maxQuantity and passes them back with the server's value: updateQuantity(7, 1,
                // 1, 99) that gets 3 back calls showUpdateResult(3, 1, 99).
                model.getContract().updateQuantity(goodsId, quantity, new SimpleCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // quantity is the step (+1 or -1), not a count, so a null quantity
                        // leaves the shown count unchanged.
                        if (getView() == null || data == null) {
                            return;
                        }
                        getView().createContract().showUpdateResult(data, minQuantity, maxQuantity);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
        };
    }

    @Override
    public CartModel createModel() {
        // Each call builds a new CartModel tied to this presenter.
        return new CartModel(this);
    }
}
