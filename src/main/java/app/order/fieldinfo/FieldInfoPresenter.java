/*
 * Loads one order for the field-info screen. It shows loading, fetches the order through the
 * service, and then hides loading before either handing the order to the view's contract callback
 * or toasting the server's error message. When there is no model, the call does nothing.
 */
package app.order.fieldinfo;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_club.field.OrderFieldInfoActivity;

import app.net.callback.SimpleCallback;
import app.base.BasePresenter;
import app.util.ToastUtils;

public class FieldInfoPresenter extends BasePresenter<OrderFieldInfoActivity, FieldInfoService, FieldInfoContract.FieldInfoActions> {
    @Override
    public FieldInfoService createModel() {
        return new FieldInfoService(this);
    }

    @Override
    public FieldInfoContract.FieldInfoActions getContract() {
        return new FieldInfoContract.FieldInfoActions() {
            @Override
            public void loadInfo(int orderId) {
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    model.getContract().fetchInfo(orderId, new SimpleCallback<OrderAppDto>() {
                        @Override
                        public void onSuccess(OrderAppDto data) {
                            // The view is re-checked here because the reply comes later; if the
                            // view is gone, loading is never hidden and the result is dropped.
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
