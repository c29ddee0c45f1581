/*
 * Declares the callbacks that link the gift card exchange screen, its presenter and the remote
 * model: a code goes in, and a card or an error comes back.
 */
package app.user.gift.exchange.mvp;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.GiftCardUserAppDto;

public interface ExchangeContract {

    interface ExchangeErrorListener {
        void onError(String code);
    }

    interface ExchangeSuccessListener {
        void onSuccess(GiftCardUserAppDto giftCard);
    }

    // ================= Remote ================ //

    interface ExchangeRemoteApi {
        void fetchCard(String code, SimpleCallback<GiftCardUserAppDto> callback);
    }

}
