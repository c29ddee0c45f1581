/*
 * Declares the goods-order screen's roles: the model's three API calls, the presenter's matching
 * actions, and the view's display methods.
 */
package app.order.goods;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.OrderAppDto;

public interface GoodsContract {

    interface GoodsApi {
        void fetchOrderInfo(int orderId, SimpleCallback<OrderAppDto> callback);
        void cancelOrder(int orderId, SimpleCallback<String> callback);
        void confirmReceipt(int orderId, SimpleCallback<String> callback);
    }

    interface GoodsAction {
        void loadOrderInfo(int orderId);
        void requestCancelOrder(int orderId);
        void requestReceipt(int orderId);
    }

    interface GoodsInfoView {
        void showOrderInfo(OrderAppDto orderInfo);
        /**
         * The receipt and cancel results carry the string that the matching GoodsApi call delivers
         * on success.
         */
        void showReceiptResult(String message);
        void showCancelResult(String message);
    }
}
