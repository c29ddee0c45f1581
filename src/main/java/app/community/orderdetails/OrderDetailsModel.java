/*
 * Turns order-detail actions into network calls. Each contract method gets the service from the
 * shared ApiClient, builds one request and enqueues it. The caller's SimpleCallback is wrapped in
 * an ApiCallback, so the result or error comes back asynchronously.
 */
package app.community.orderdetails;

import com.xx.common.bean.CommunityOrderInfoDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class OrderDetailsModel  extends ViewProvider<OrderDetailsPresenter, OrderDetailsContract.OrderDetailsApi> {


    public OrderDetailsModel(OrderDetailsPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderDetailsContract.OrderDetailsApi getContract() {
        // A new implementation is built on every call; it has no fields, so each call returns an
        // equivalent object.
        return new OrderDetailsContract.OrderDetailsApi() {
            @Override
            public void buyAgain( int id, SimpleCallback<String> callBack) {
                // The order id is the only request value, and the callback receives the String
                // result of sendOrderToCar.
                ApiClient.getInstance()
                        .getService()
                        .sendOrderToCar(id)
                        .enqueue(new ApiCallback<>(callBack));
            }


            @Override
            public void loadOrderDetail(int id, SimpleCallback<CommunityOrderInfoDto> callBack) {
                ApiClient.getInstance()
                        .getService()
                        .getCommunityOrderInfo(id)
                        .enqueue(new ApiCallback<>(callBack));


            }
        };
    }
}
