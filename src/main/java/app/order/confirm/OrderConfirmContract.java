/*
 * Defines the interfaces that split order confirmation into layers. The presenter implements
 * OrderConfirmView by calling OrderConfirmApi with a SimpleCallback, and replies go back through
 * the view's createContract(), whose methods match OrderConfirmResults. Each fetch method in
 * OrderConfirmApi mirrors a load method in OrderConfirmView and adds the callback as its last
 * parameter.
 */
package app.order.confirm;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface OrderConfirmContract {

    /**
     * view接口
     */
    interface OrderConfirmView {

        void trackEvent(String eventName, String args);

        void loadCardMoney();

        void loadAddress();

        void loadOrderList(int type, Long id, int page);

        void loadIntegerInfo(int type,
                             int shopId,
                             Long addressId,
                             int count,
                             String spec,
                             boolean cardPay,
                             String shopCouponCode,
                             Integer cardCouponId,
                             Integer commCouponId);
    }

    interface OrderConfirmResults {

        void onOrderListLoaded(List<ListAppDto> dtoList);

        /**
         * The presenter calls this with null when the card-money request fails, so implementations
         * must accept null.
         */
        void onCardMoneyLoaded(CardMoneyAppDto dto);

        void onAddressLoaded(AddressAppDto dto);

        /**
         * Receives the Integer produced by OrderConfirmApi.fetchIntegerInfo, and only on success.
         */
        void onIntegerLoaded(Integer coupon);
    }

    /**
     * Presenter与Model交互接口
     */
    interface OrderConfirmApi {

        void sendTrack(String eventName, String trackId, SimpleCallback<String> simpleCallback);

        void fetchCardMoney(SimpleCallback<CardMoneyAppDto> cardMoneyCallback);

        void fetchAddress(SimpleCallback<AddressAppDto> addressCallback);

        void fetchIntegerInfo(int type,
                              int shopId,
                              Long addressId,
                              int count,
                              String spec,
                              boolean cardPay,
                              String shopCouponCode,
                              Integer cardCouponId,
                              Integer commCouponId,
                              SimpleCallback<Integer> simpleCallback);

        void fetchOrderList(int type, Long id, int page, SimpleCallback<List<ListAppDto>> listCallback);
    }
}
