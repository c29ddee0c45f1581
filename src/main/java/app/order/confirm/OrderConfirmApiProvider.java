/*
 * Turns each order-confirmation request from the presenter into a call on the shared ApiClient
 * service. The call is queued with enqueue, and the reply comes back later through an ApiCallback
 * built around the caller's SimpleCallback. getContract builds a fresh anonymous OrderConfirmApi
 * on every call and keeps no state of its own, and the constructor's presenter is handed straight
 * to ViewProvider. No method here returns data directly: each result reaches the presenter only
 * through the callback it supplied.
 */
package app.order.confirm;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

public class OrderConfirmApiProvider extends ViewProvider<OrderConfirmPresenter, OrderConfirmContract.OrderConfirmApi> {

    public OrderConfirmApiProvider(OrderConfirmPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderConfirmContract.OrderConfirmApi getContract() {
        return new OrderConfirmContract.OrderConfirmApi() {

            @Override
            public void sendTrack(String eventName, String trackId, SimpleCallback<String> simpleCallback) {
                // A non-empty trackId selects recordStatisticEvent with both values. A null or ""
                // trackId falls back to recordStatisticKey with the event name alone, so an empty
                // id is never sent.
                if (trackId != null && !trackId.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticEvent(eventName, trackId).enqueue(new ApiCallback<String>(simpleCallback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(eventName).enqueue(new ApiCallback<String>(simpleCallback));
                }
            }

            @Override
            public void fetchCardMoney(SimpleCallback<CardMoneyAppDto> cardMoneyCallback) {
                ApiClient.getInstance().getService().getCardMoney().enqueue(new ApiCallback<CardMoneyAppDto>(cardMoneyCallback));
            }

            @Override
            public void fetchAddress(SimpleCallback<AddressAppDto> addressCallback) {
                ApiClient.getInstance().getService().getDefaultAddress().enqueue(new ApiCallback<AddressAppDto>(addressCallback));
            }

            @Override
            public void fetchIntegerInfo(int type,
                                         int shopId,
                                         Long addressId,
                                         int count,
                                         String spec,
                                         boolean cardPay,
                                         String shopCouponCode,
                                         Integer cardCouponId,
                                         Integer commCouponId,
                                         SimpleCallback<Integer> simpleCallback) {
                // Passes all nine order fields to saveGoodsOrder in the order they arrive. The
                // presenter has already turned an addressId of -1 into null before this point.
                ApiClient.getInstance().getService().saveGoodsOrder(type, shopId, addressId, count, spec, cardPay, shopCouponCode, cardCouponId, commCouponId).enqueue(new ApiCallback<Integer>(simpleCallback));
            }

            @Override
            public void fetchOrderList(int type, Long id, int page, SimpleCallback<List<ListAppDto>> listCallback) {
                ApiClient.getInstance().getService().listGoodsOrderCoupons(type, id, page).enqueue(new ApiCallback<List<ListAppDto>>(listCallback));
            }
        };
    }
}
