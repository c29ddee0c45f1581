/*
 * Turns a request to load one order into a network fetch through the service, and shows a loading
 * state on the view while the fetch runs. On success the order goes to the view's contract
 * callback; on failure the server's message is shown as a toast. Both outcomes hide the loading
 * state first.
 */
package app.order.activeinfo;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_club.activity.OrderActiveInfoActivity;

import app.net.callback.SimpleCallback;
import app.base.BasePresenter;
import app.util.ToastUtils;

public class ActiveInfoPresenter extends BasePresenter<OrderActiveInfoActivity, ActiveInfoService, ActiveInfoContract.ActiveInfoActions> {
    @Override
    public ActiveInfoService createModel() {
        return new ActiveInfoService(this);
    }

    @Override
    public ActiveInfoContract.ActiveInfoActions getContract() {
        return new ActiveInfoContract.ActiveInfoActions() {
            @Override
            public void loadInfo(int orderId) {
                // Without a model nothing happens at all, not even the loading indicator.
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    model.getContract().fetchInfo(orderId, new SimpleCallback<OrderAppDto>() {

                        @Override
                        public void onSuccess(OrderAppDto data) {
                            // getView() is checked again inside each callback because the reply
                            // arrives later and the view may be gone by then; in that case loading
                            // is never hidden.
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onInfoLoaded(data);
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
            }
        };
    }
}
