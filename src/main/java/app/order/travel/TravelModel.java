/*
 * Maps the three travel data source calls to service requests: detail to getCarOrderInfo, submit
 * to cancelCarOrder and confirm to getCancelCost. Each one passes the caller's callback inside an
 * ApiCallback.
 */
package app.order.travel;

import com.xx.common.entity.OrderInfoAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class TravelModel extends ViewProvider<TravelPresenter, TravelContract.TravelDataSource> {


    public TravelModel(TravelPresenter presenter) {
        super(presenter);
    }

    @Override
    public TravelContract.TravelDataSource getContract() {
        // A fresh stateless object is made on each getContract call, so callers can fetch one per
        // request, as TravelActionHandler does.
        return new TravelContract.TravelDataSource() {
            @Override
            public void fetchDetail(int id, SimpleCallback<OrderInfoAppDto> simpleCallback) {
                ApiClient.getInstance().getService().getCarOrderInfo(id).enqueue(new ApiCallback<>(simpleCallback));
            }

            @Override
            public void submitForm(int orderId, int reason, String remark,  SimpleCallback<String> simpleCallback) {
                ApiClient.getInstance().getService().cancelCarOrder(orderId, reason, remark).enqueue(new ApiCallback<>(simpleCallback));
            }

            @Override
            public void confirmOrder(int id, SimpleCallback<String> simpleCallback) {
                ApiClient.getInstance().getService().getCancelCost(id).enqueue(new ApiCallback<>(simpleCallback));
            }
        };
    }
}
