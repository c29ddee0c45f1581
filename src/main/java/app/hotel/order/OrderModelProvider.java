/*
 * Builds the order model, which maps each request onto one call of the shared ApiClient service
 * and queues it asynchronously. Tag and tracking results pass through an ApiCallback that wraps a
 * SimpleCallback. Order submission passes through a MessageResultCallback that wraps a
 * MessageCallback, which keeps the server's message alongside the data. The provider keeps no
 * state, and each getContract call returns a new model object.
 */
package app.hotel.order;

import java.util.List;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.MessageCallback;
import app.net.callback.MessageResultCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class OrderModelProvider extends ViewProvider<OrderPresenter, OrderContract.OrderModel> {

    public OrderModelProvider(OrderPresenter presenter) {
        super(presenter);
    }


    @Override
    public OrderContract.OrderModel getContract() {
        return new OrderContract.OrderModel(){
            @Override
            public void trackEvent(String type, String json, SimpleCallback<String> callback) {
                // events without parameters use a separate endpoint
                if (json != null && !json.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticEvent(type,json)
                            .enqueue(new ApiCallback<String>(callback));
                }else {
                    // Reached for null or empty json, so only the event type is sent.
                    ApiClient.getInstance().getService().recordStatisticKey(type)
                            .enqueue(new ApiCallback<String>(callback));
                }
            }

            @Override
            public void loadTags(SimpleCallback<List<String>> callback) {
                // Takes no arguments; the tag list arrives only through the callback.
                ApiClient.getInstance().getService().getHotelOrderTags()
                        .enqueue(new ApiCallback<List<String>>(callback));
            }

            @Override
            public void submitOrder(int pageIndex, int type, int id, int day, String firstName, String mobile, long checkInDate, long checkOutDate, String orderDate, String couponId, String ciphertext, Long hotelOrderStatus, String guests, MessageCallback<Integer> mr) {

                // All thirteen order values are forwarded positionally, in the order they arrive.
                // Callers must therefore supply them in the order the contract declares.
                ApiClient.getInstance().getService().saveHotelOrder(pageIndex,type,id,day,firstName,mobile,checkInDate,checkOutDate,
                        orderDate,couponId,ciphertext,hotelOrderStatus,guests)
                        .enqueue(new MessageResultCallback<Integer>(mr));
            }

        };
    }
}
