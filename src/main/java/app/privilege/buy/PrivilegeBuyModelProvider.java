/*
 * Builds the privilege purchase model. It forwards each request to one method of the shared
 * ApiClient service and queues the call asynchronously, with the caller's SimpleCallback wrapped
 * in an ApiCallback. The card list, the card price and the purchase each map to a single endpoint,
 * and their arguments pass through unchanged. No state is kept; each getContract call creates a
 * new model.
 */
package app.privilege.buy;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

public class PrivilegeBuyModelProvider extends ViewProvider<PrivilegeBuyPresenter, PrivilegeBuyContract.PrivilegeBuyModel> {

    public PrivilegeBuyModelProvider(PrivilegeBuyPresenter presenter) {
        super(presenter);
    }

    @Override
    public PrivilegeBuyContract.PrivilegeBuyModel getContract() {
        return new PrivilegeBuyContract.PrivilegeBuyModel() {
            @Override
            public void queryCardList(int type,Integer couponId, SimpleCallback<List<ListAppDto>> callback) {
                // type and couponId go to listPrivilegeOrderCoupons unchanged, and couponId may be
                // null.
                ApiClient.getInstance().getService().listPrivilegeOrderCoupons(type,couponId)
                        .enqueue(new ApiCallback<List<ListAppDto>>(callback));
            }

            @Override
            public void queryCardMoney(SimpleCallback<CardMoneyAppDto> callback) {
                // Takes no arguments; the price data arrives only through the callback.
                ApiClient.getInstance().getService().getCardMoney()
                        .enqueue(new ApiCallback<CardMoneyAppDto>(callback));
            }

            @Override
            public void buyCard(int payType, String appId, String payChannel, int type, boolean outTradeNo, String phone, boolean settlement, String url, Integer benefitId, Integer userBenefitId, Integer money, SimpleCallback<Integer> callback) {
                // The eleven purchase values are passed positionally in contract order. The
                // Integer result reaches the presenter through onSuccess.
                ApiClient.getInstance().getService().savePrivilegeServiceOrder(payType, appId, payChannel, type, outTradeNo, phone, settlement, url, benefitId, userBenefitId, money)
                        .enqueue(new ApiCallback<Integer>(callback));
            }
        };
    }
}
