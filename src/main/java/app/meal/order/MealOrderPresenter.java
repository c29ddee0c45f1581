/*
 * Drives the order details screen: loadOrderDetail fetches an order by id and passes it to the
 * view's onOrderLoaded, and requestInvoice sends the invoice request for an id. Both show the
 * server's error message as a toast, and each callback returns early when getView() is null.
 */
package app.meal.order;

import com.xx.common.bean.CommunityOrderInfoDto;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_order_details.OrderDetails2Activity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class MealOrderPresenter extends BasePresenter<OrderDetails2Activity, MealOrderModel, MealOrderContract.MealOrderActions> {

    @Override
    public MealOrderContract.MealOrderActions getContract() {
        return new MealOrderContract.MealOrderActions() {
            @Override
            public void loadOrderDetail(int id) {
                // Only a missing model stops the request; the view is checked when the reply
                // arrives.
                if (model == null) return;
                model.getContract().fetchOrderDetail(id, new SimpleCallback<CommunityOrderInfoDto>() {
                    @Override
                    public void onSuccess(CommunityOrderInfoDto dto) {
                        if (getView() == null) return;
                        getView().createContract().onOrderLoaded(dto);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() == null) return;
                        ToastUtils.show(msg);
                    }
                });
            }

            @Override
            public void requestInvoice(int id) {
                if (model == null) return;
                // Success does nothing, so the screen hears of this request only when it fails.
                model.getContract().fetchInvoice(id, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // result is not used
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // As in loadOrderDetail, the error code is dropped and only msg is shown.
                        if (getView() == null) return;
                        ToastUtils.show(msg);
                    }
                });
            }
        };
    }

    @Override
    public MealOrderModel createModel() {
        return new MealOrderModel(this);
    }
}
