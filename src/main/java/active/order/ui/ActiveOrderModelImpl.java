/*
 * Sends the order screen's network requests through the shared ApiClient service, each one
 * enqueued asynchronously with its SimpleCallback wrapped in an ApiCallback. getContract builds a
 * new stateless implementation on every call, so callers can fetch it for each request without any
 * setup.
 */
package active.order.ui;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

public class ActiveOrderModelImpl extends ViewProvider<ActiveOrderPresenterImpl, ActiveOrderContract.ActiveOrderModel> {
    public ActiveOrderModelImpl(ActiveOrderPresenterImpl host) {
        super(host);
    }

    @Override
    public ActiveOrderContract.ActiveOrderModel getContract() {
        return new ActiveOrderContract.ActiveOrderModel() {
            @Override
            public void trackEvent(String event, String key, SimpleCallback<String> callback) {
                // A null or empty key takes the single-argument statistic call, which sends only
                // the event; otherwise the event and key are sent together.
                if(key != null && !key.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticEvent(event, key).enqueue(new ApiCallback<>(callback));
                }
                else {
                    ApiClient.getInstance().getService().recordStatisticKey(event).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void loadCardMoney(SimpleCallback<CardMoneyAppDto> callback) {
                ApiClient.getInstance().getService().getCardMoney().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void submitOrder(int sub_id, String remark, String reserve_phone, boolean IsThird, String openId, Integer voucher_id, Integer card_money_id, Integer friend_card_id, int card_number, SimpleCallback<Integer> callback) {
                // All nine order arguments go to the service unchanged and in the same order; the
                // result handed back is an Integer.
                ApiClient.getInstance().getService().saveActivityCourseOrder(sub_id, remark, reserve_phone, IsThird, openId, voucher_id, card_money_id, friend_card_id, card_number).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void loadActiveList(int page_no, Integer req_type, int page_size, SimpleCallback<List<ListAppDto>> callback) {
                // The optional req_type is passed through as given, null included.
                ApiClient.getInstance().getService().listActivityCourseOrderCoupons(page_no, req_type, page_size).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
