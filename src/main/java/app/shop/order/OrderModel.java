/*
 * Implements the order screen's requests, each as one asynchronous service call enqueued with the
 * caller's callback wrapped in ApiCallback. It keeps no state of its own, and every getContract
 * call returns a fresh request object.
 */
package app.shop.order;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class OrderModel extends ViewProvider<OrderPresenter, OrderContract.OrderRequests> {

    public OrderModel(OrderPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderContract.OrderRequests getContract() {
        return new OrderContract.OrderRequests() {
            @Override
            public void fetchCardMoney(SimpleCallback<CardMoneyAppDto> callback) {
                ApiClient.getInstance().getService().getCardMoney().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchAddress(SimpleCallback<AddressAppDto> callback) {
                ApiClient.getInstance().getService().getDefaultAddress().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchCouponList(String ids, SimpleCallback<List<ListAppDto>> callback) {
                ApiClient.getInstance().getService().listGoodsCarOrderCoupons(ids).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void sendTrackEvent(String eventName, String pageParams, SimpleCallback<String> callback) {
                // Tracking picks its endpoint by the page parameters: non-empty ones go to
                // recordStatisticEvent with the name, while null or empty ones send the name alone
                // through recordStatisticKey.
                if (pageParams != null && !pageParams.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticEvent(eventName, pageParams).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(eventName).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void fetchQuantityUpdate(int carId, int quantity, SimpleCallback<Integer> callback) {
                // quantity is passed unchanged to addGoodsCarCount; the presenter treats the
                // integer that comes back as the row's new count.
                ApiClient.getInstance().getService().addGoodsCarCount(carId, quantity).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void submitOrderRequest(int addressId, String goodsIds, String payAmount,
                                           boolean hasPassword, String payPwd,
                                           Integer couponId, Integer activityId,
                                           SimpleCallback<Integer> callback) {
                // The seven order fields go to saveGoodsCarOrder in their declared order; the
                // returned integer is the order id the presenter hands to the view.
                ApiClient.getInstance().getService()
                        .saveGoodsCarOrder(addressId, goodsIds, payAmount, hasPassword, payPwd, couponId, activityId)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
