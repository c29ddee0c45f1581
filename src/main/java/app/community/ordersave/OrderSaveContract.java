/*
 * Declares the order-save screen's three layers. The API takes raw request values plus a callback,
 * and the actions mirror it without callbacks. The view receives the user info, the submitted
 * order's id, or a goods id with the count returned for it.
 */
package app.community.ordersave;

import com.xx.common.entity.UserInfoAppDto;

import app.net.callback.SimpleCallback;

public interface OrderSaveContract {
    interface OrderSaveApi{
        void loadUserInfo(SimpleCallback<UserInfoAppDto> callback);
        void submitOrder(String openid_,String goodsId,String count,String orderAdress ,String mark,SimpleCallback<Integer> callback);
        void createOrder(int goodsId, int count, SimpleCallback<Integer> callback);
        /**
         * A null or empty productId makes the model report the event by its id alone.
         */
        void trackEvent( String eventMethod,String productId, SimpleCallback<String> callback);
    }
    interface OrderSaveView{
        void showUserInfo(UserInfoAppDto result);
        void onOrderSubmitted(int orderId);
        void onOrderCreated(int goodsId, int count);


    }

    interface OrderSaveActions{
        void loadUserInfo();
        void submitOrder(String user_id,String seller_id,String id,String dispatching,String mark);
        /**
         * Positions match the API's createOrder: the first int is the goods id, the second is sent
         * as the count.
         */
        void createOrder(int object, int goodsListDto);
        void trackEvent(String eventMethod,String productId);
    }

}
