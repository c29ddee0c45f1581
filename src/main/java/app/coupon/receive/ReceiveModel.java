/*
 * Carries out the network call for receiving a coupon. Each getContract call returns a new
 * FetchCallback whose fetch enqueues the receive request for the coupon id, with the caller's
 * callback wrapped in an ApiCallback.
 */
package app.coupon.receive;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * 领券中心底部弹窗Model类
 */
public class ReceiveModel extends ViewProvider<ReceivePresenter, ReceiveContract.FetchCallback> {
    public ReceiveModel(ReceivePresenter baseContract) {
        super(baseContract);
    }

    @Override
    public ReceiveContract.FetchCallback getContract() {
        return new ReceiveContract.FetchCallback() {
            @Override
            public void fetch(int id, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().receiveCoupon(id).enqueue(new ApiCallback<String>(callback));
            }
        };
    }
}
