/*
 * Defines the refund screen's roles: presenter actions to submit a refund and load an order by
 * number, view callbacks for a message and the order, and matching model requests.
 */
package app.refund;

import com.xx.common.bean.AllOrderDto;

import app.net.callback.SimpleCallback;

public interface RefundContract {
    interface RefundPresenterApi {
        void submitRefund(int orderNo, String reason, String description);
        void getItem(int orderNo);
    }

    interface RefundView {
        void onMessage(String message);
        void onOrderLoaded(AllOrderDto order);
    }

    interface RefundModelApi {
        void refund(int orderNo, String reason, String description, SimpleCallback<String> message);
        void getOrder(int orderNo, SimpleCallback<AllOrderDto> orderCallback);
    }
}
