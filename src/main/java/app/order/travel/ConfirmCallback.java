/*
 * Handles the reply to the confirm request made before submitting. An empty reply, null or "",
 * leads straight to submitting the cancel reason. A non-empty reply goes to the view together with
 * the order id, reason and remark, so the view can act on it.
 */
package app.order.travel;

import android.text.TextUtils;

import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

class ConfirmCallback implements SimpleCallback<String> {

    final TravelActionHandler handler;
    final int orderId;
    final int reason;
    final String remark;

    ConfirmCallback(TravelActionHandler handler, int orderId, int reason, String remark) {
        this.handler = handler;
        this.orderId = orderId;
        this.reason = reason;
        this.remark = remark;
    }

    @Override
    public void onError(int code, String message) {
        if (handler.presenter.getView() != null) {
            handler.presenter.getView().hideLoading();
            ToastUtils.show(message);
        }
    }

    @Override
    public void onSuccess(String response) {
        if (handler.presenter.getView() != null) {
            // Loading stays on in this branch because onSubmitReason starts the next request, and
            // that request's callbacks turn it off.
            if (TextUtils.isEmpty(response)) {
                handler.onSubmitReason(orderId, reason, remark);
            } else {
                handler.presenter.getView().hideLoading();
                // 把返回的信息交给 View 处理
                handler.presenter.getView().createContract().showSubmitted(response, orderId, reason, remark);
            }
        }
    }
}
