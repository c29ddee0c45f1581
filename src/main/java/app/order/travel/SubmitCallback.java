package app.order.travel;

import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * Handles the reply to the cancel submission.
 */
class SubmitCallback implements SimpleCallback<String> {

    final TravelActionHandler handler;
    final int orderId;

    SubmitCallback(TravelActionHandler handler, int orderId) {
        this.handler = handler;
        this.orderId = orderId;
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
            // The reply text is ignored. After the success message the detail is reloaded, and the
            // loading indicator stays up because the reload shows it again and DetailCallback
            // hides it.
            handler.presenter.getView().createContract().showMessage("Success");
            handler.onLoadDetail(orderId);
        }
    }
}
