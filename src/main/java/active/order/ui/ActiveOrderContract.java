/*
 * Declares the three roles of the order screen. The presenter takes the request arguments, the
 * model runs the same requests with a SimpleCallback for the result, and the data view receives
 * each loaded or created result.
 */
package active.order.ui;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface ActiveOrderContract {
    public interface ActiveOrderPresenter {
        void trackEvent(String event, String key);
        void loadCardMoney();
        /**
         * The boxed Integer ids may be null, while sub_id and card_number are plain ints that
         * always carry a value.
         */
        void submitOrder(int sub_id, String remark, String reserve_phone, boolean IsThird, String openId, Integer voucher_id, Integer card_money_id, Integer friend_card_id, int card_number);
        void loadActiveList(int page_no, Integer req_type, int page_size);

    }

    public interface ActiveOrderModel {
        void trackEvent(String event, String key, SimpleCallback<String> callback);
        void loadCardMoney(SimpleCallback<CardMoneyAppDto> callback);
        void submitOrder(int sub_id, String remark, String reserve_phone, boolean IsThird, String openId, Integer voucher_id, Integer card_money_id, Integer friend_card_id, int card_number, SimpleCallback<Integer> callback);
        void loadActiveList(int page_no, Integer req_type, int page_size, SimpleCallback<List<ListAppDto>> callback);

    }

    public interface ActiveOrderDataView {
        void onCardMoneyLoaded(CardMoneyAppDto result);

        void onOrderCreated(Integer result);

        void onListLoaded(List<ListAppDto> result);
    }
}
