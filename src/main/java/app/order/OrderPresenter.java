/*
 * Loads one order for the order screen: loadOrder shows the loading indicator, asks the model to
 * fetch the order, then hides the indicator and either shows the order or toasts the error
 * message.
 */
package app.order;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_active_info.OrderActiveInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class OrderPresenter extends BasePresenter<OrderActiveInfoActivity, OrderModel, OrderContract.OrderActions> {

    @Override
    public OrderModel createModel() {
        return new OrderModel(this);
    }

    @Override
    public OrderContract.OrderActions getContract() {
        return new OrderContract.OrderActions() {
            @Override
            public void loadOrder(int id) {
                // If the view is gone when the request starts or ends, the indicator calls are
                // skipped; both outcomes call hideLoading, so a shown indicator is cleared
                // whichever way the request ends while the view remains.
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchOrder(id, new SimpleCallback<OrderAppDto>() {
                    @Override
                    public void onSuccess(OrderAppDto order) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showOrder(order);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(error);
                        }
                    }
                });
            }
        };
    }
}
