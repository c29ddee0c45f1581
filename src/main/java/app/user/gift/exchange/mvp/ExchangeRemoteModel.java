/*
 * Sends a redeem code to the activateGiftCard service call and routes the reply into the caller's
 * SimpleCallback through an ApiCallback wrapper.
 */
package app.user.gift.exchange.mvp;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.GiftCardUserAppDto;

public class ExchangeRemoteModel extends ViewProvider<ExchangePresenter, ExchangeContract.ExchangeRemoteApi> {


    public ExchangeRemoteModel(ExchangePresenter presenter) {
        super(presenter);
    }

    @Override
    public ExchangeContract.ExchangeRemoteApi getContract() {
        return new ExchangeContract.ExchangeRemoteApi() {
            @Override
            public void fetchCard(String code, SimpleCallback<GiftCardUserAppDto> callback) {
                // The request is enqueued rather than run in place, so fetchCard returns before
                // any result exists; the outcome reaches the callback only through the ApiCallback
                // wrapper.
                ApiClient.getInstance().getService().activateGiftCard(code).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
