/*
 * Receives the travel order detail, hides the loading indicator, and then either toasts the error
 * message or hands the order to the view's showDetail. It is the last step both after a plain load
 * and after a successful submit.
 */
package app.order.travel;

import com.xx.common.entity.OrderInfoAppDto;

import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

class DetailCallback implements SimpleCallback<OrderInfoAppDto> {

    final TravelActionHandler handler;

    DetailCallback(TravelActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onError(int code, String message) {
        if (handler.presenter.getView() != null) {
            handler.presenter.getView().hideLoading();
            ToastUtils.show(message);
        }
    }

    @Override
    public void onSuccess(OrderInfoAppDto response) {
        if (handler.presenter.getView() != null) {
            handler.presenter.getView().hideLoading();
            handler.presenter.getView().createContract().showDetail(response);
        }
    }
}
