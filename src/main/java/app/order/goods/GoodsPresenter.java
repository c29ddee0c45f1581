/*
 * Presents the goods-order detail screen through three actions: loading the order, cancelling it
 * and confirming receipt. Each action follows one pattern: skip if there is no model, show
 * loading, and call the matching GoodsApi method. On reply it hides loading and either passes the
 * result to the view's contract (showOrderInfo, showCancelResult, showReceiptResult) or toasts the
 * error message. The model is the GoodsApiProvider built in createModel and linked back to this
 * presenter.
 */
package app.order.goods;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_goods_info.OrderGoodsInfoActivity;

public class GoodsPresenter extends
        BasePresenter<OrderGoodsInfoActivity,
                GoodsApiProvider,
                GoodsContract.GoodsAction> {

    @Override
    public GoodsContract.GoodsAction getContract() {
        return new GoodsContract.GoodsAction() {
            @Override
            public void loadOrderInfo(int orderId) {
                // No model means no request and no loading indicator; the call is silently
                // dropped.
                if (model == null) return;

                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchOrderInfo(orderId, new SimpleCallback<OrderAppDto>() {
                    @Override
                    public void onSuccess(OrderAppDto orderInfo) {
                        // getView() is checked again on reply because the response arrives
                        // asynchronously; if it is null, the order is discarded.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showOrderInfo(orderInfo);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Only the message is toasted; the numeric code is not used.
                            ToastUtils.show(msg);
                        }
                    }
                });
            }

            @Override
            public void requestCancelOrder(int orderId) {
                // Same guard as loading: nothing is sent and no loading state appears without a
                // model.
                if (model == null) return;

                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().cancelOrder(orderId, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The success string is passed through unchanged; the view decides
                            // what follows a cancellation.
                            getView().createContract().showCancelResult(s);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }
                });
            }

            @Override
            public void requestReceipt(int orderId) {
                // Without a model the receipt confirmation is dropped before any loading state is
                // shown.
                if (model == null) return;

                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().confirmReceipt(orderId, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The success string is handed to the view unchanged, and loading is
                            // hidden only if the view still exists.
                            getView().createContract().showReceiptResult(s);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }
                });
            }
        };
    }

    @Override
    public GoodsApiProvider createModel() {
        // Each call builds a new provider tied to this presenter.
        return new GoodsApiProvider(this);
    }
}
