/*
 * Maps the two order requests onto the shared ApiClient service and enqueues them, wrapping each
 * caller's SimpleCallback in an ApiCallback; getContract builds a new field-less MealOrderApi on
 * each call.
 */
package app.meal.order;

import com.xx.common.bean.CommunityOrderInfoDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class MealOrderModel extends ViewProvider<MealOrderPresenter, MealOrderContract.MealOrderApi> {

    public MealOrderModel(MealOrderPresenter presenter) {
        super(presenter);
    }

    @Override
    public MealOrderContract.MealOrderApi getContract() {
        return new MealOrderContract.MealOrderApi() {
            @Override
            public void fetchOrderDetail(int id, SimpleCallback<CommunityOrderInfoDto> cb) {
                ApiClient.getInstance().getService()
                        .getCommunityOrderInfo(id)
                        .enqueue(new ApiCallback<>(cb));
            }

            @Override
            public void fetchInvoice(int id, SimpleCallback<String> cb) {
                // The invoice request is carried by sendOrderToCar with the order id, and its
                // String reply is handed to cb.
                ApiClient.getInstance().getService()
                        .sendOrderToCar(id)
                        .enqueue(new ApiCallback<>(cb));
            }
        };
    }
}
