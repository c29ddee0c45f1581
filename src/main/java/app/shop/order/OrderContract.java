/*
 * Defines the order confirmation screen's three callback layers: what the view displays, the raw
 * requests the model sends, and the actions the presenter offers. The actions mirror the requests
 * one to one, except that updateQuantity also carries the row position.
 */
package app.shop.order;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface OrderContract {

    /**
     * 视图层需要的回调接口（每个方法单一用途）
     */
    interface OrderView {
        void showCardMoney(CardMoneyAppDto card);

        void showAddress(AddressAppDto address);

        void showCouponList(List<ListAppDto> coupons);

        /**
         * position is the row to refresh and newQuantity the count the server returned.
         */
        void showQuantity(int position, int newQuantity);

        void showOrderResult(Integer orderId);
    }

    /**
     * 原始请求接口（Model 实现）
     */
    interface OrderRequests {
        void fetchCardMoney(SimpleCallback<CardMoneyAppDto> callback);

        void fetchAddress(SimpleCallback<AddressAppDto> callback);

        void fetchCouponList(String ids, SimpleCallback<List<ListAppDto>> callback);

        void sendTrackEvent(String eventName, String pageParams, SimpleCallback<String> callback);

        void fetchQuantityUpdate(int carId, int quantity, SimpleCallback<Integer> callback);

        /**
         * couponId and activityId are Integer so they can be left null.
         */
        void submitOrderRequest(int addressId, String goodsIds, String payAmount, boolean hasPassword,
                                String payPwd, Integer couponId, Integer activityId, SimpleCallback<Integer> callback);
    }

    /**
     * 业务操作接口（Presenter 实现并暴露给 Activity）
     */
    interface OrderActions {
        void loadCardMoney();

        void loadAddress();

        void loadCouponList(String ids);

        void trackEvent(String eventName, String pageParams);

        /**
         * position is not sent to the server; it comes back through showQuantity.
         */
        void updateQuantity(int carId, int position, int quantity);

        void submitOrder(int addressId, String goodsIds, String payAmount, boolean hasPassword,
                         String payPwd, Integer couponId, Integer activityId);
    }
}
