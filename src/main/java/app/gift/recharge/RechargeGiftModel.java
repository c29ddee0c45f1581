/*
 * Supplies the gift-list service. Each getContract call returns a new anonymous service whose
 * fetchGifts enqueues the listAllGiftCards request with the callback wrapped in ApiCallback, so
 * the list arrives asynchronously.
 */
package app.gift.recharge;

import com.xx.common.entity.GiftCardAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * 会员礼品数据获取的 Model
 *
 */
public class RechargeGiftModel extends ViewProvider<RechargeGiftPresenter, RechargeGiftContract.RechargeGiftService> {
    public RechargeGiftModel(RechargeGiftPresenter presenter) {
        super(presenter);
    }

    @Override
    public RechargeGiftContract.RechargeGiftService getContract() {
        return new RechargeGiftContract.RechargeGiftService() {
            @Override
            public void fetchGifts(SimpleCallback<List<GiftCardAppDto>> callback) {
                ApiClient.getInstance().getService().listAllGiftCards().enqueue(new ApiCallback<List<GiftCardAppDto>>(callback));
            }
        };
    }
}
