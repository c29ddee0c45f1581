/*
 * Declares the travel order screen's three roles: the view that shows results, the action listener
 * the view calls, and the data source the presenter uses.
 */
package app.order.travel;

import com.xx.common.entity.OrderInfoAppDto;

import app.net.callback.SimpleCallback;

public interface TravelContract {

    interface TravelResultView {
        void showDetail(OrderInfoAppDto orderInfo);

        // 提交成功后显示提示信息
        void showMessage(String message);
        // 确认接口返回提示信息时调用
        void showSubmitted(String alreadySubmitted, int orderId, int selectedReason, String remark);

    }

    interface TravelActionListener {
        void onLoadDetail(int id);

        void onSubmitReason(int orderId, int selectedReason, String remark);

        /**
         * In the shown flow this runs first and calls through to onSubmitReason when the confirm
         * reply is empty.
         */
        void onConfirmReason(int orderId, int selectedReason, String remark);
    }

    interface TravelDataSource {
        void fetchDetail(int id, SimpleCallback<OrderInfoAppDto> simpleCallback);

        // 提交原因
        void submitForm(int orderId, int reason, String remark, SimpleCallback<String> simpleCallback);
        // 提交前确认订单，返回非空信息时交给 View 处理
        void confirmOrder(int orderId, SimpleCallback<String> simpleCallback);
    }
}
