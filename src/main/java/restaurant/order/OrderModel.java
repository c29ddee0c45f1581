/*
 * Model for the order screens, turning each service method into one asynchronous API call. Each
 * call wraps the caller's SimpleCallback in ApiCallback, which delivers either success or error.
 * requestAllOrders picks one of two endpoints depending on whether a type filter is given. The
 * other methods each map to a single endpoint whose name can differ from the method's own.
 */
package restaurant.order;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import com.xx.common.bean.AllOrderDto;
import com.xx.common.bean.CleanOrderDto;
import com.xx.common.bean.HotelOrderDto;
import com.xx.common.bean.HotelOrderInfoDto;
import com.xx.common.entity.Paginable;

public class OrderModel extends ViewProvider<OrderPresenter, OrderContract.OrderService> {
    public OrderModel(OrderPresenter p) {
        super(p);
    }

    @Override
    public OrderContract.OrderService getContract() {
        return new OrderContract.OrderService() {
            @Override
            public void requestAllOrders(String type, int pageIndex, int pageSize, SimpleCallback<Paginable<AllOrderDto>> callback) {
                // A null type goes to the unfiltered endpoint; otherwise the type is sent as the
                // filter.
                if(type == null) {
                    ApiClient.getInstance().getService().listAllCommunityOrders(pageIndex, pageSize).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().listCommunityOrders(type, pageIndex, pageSize).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void requestCleanOrders(int pageIndex, int pageSize, SimpleCallback<Paginable<CleanOrderDto>> callback) {
                ApiClient.getInstance().getService().listCleanOrders(pageIndex, pageSize).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestChangeStatus(int orderId, String type, SimpleCallback<String> callback) {
                // Status changes are sent to the hotel order cancel endpoint, with type passed
                // through.
                ApiClient.getInstance().getService().cancelHotelOrder(orderId, type).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestBuyAgain(int id, SimpleCallback<String> callback) {
                // Buy again sends the order to the sendOrderToCar endpoint.
                ApiClient.getInstance().getService().sendOrderToCar(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestHotelOrders(int pageIndex, int pageSize, SimpleCallback<Paginable<HotelOrderDto>> callback) {
                ApiClient.getInstance().getService().listHotelOrders(pageIndex, pageSize).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestDetail(int id, SimpleCallback<HotelOrderInfoDto> callback) {
                ApiClient.getInstance().getService().getHotelOrderInfo(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestRemark(int id, String remark, SimpleCallback<String> callback) {
                // The remark request is sent to the clean order cancel endpoint with the remark
                // text.
                ApiClient.getInstance().getService().cancelCleanOrder(id, remark).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
