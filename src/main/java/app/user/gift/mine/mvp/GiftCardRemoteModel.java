/*
 * Wraps two server calls for the gift card list screen: listGiftCardUsers for a page of the user's
 * cards and listGiftCardUses for one card's usage records. Each enqueues its request and adapts
 * the reply into the caller's SimpleCallback through ApiCallback. Every getContract call returns a
 * fresh contract object.
 */
package app.user.gift.mine.mvp;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

public class GiftCardRemoteModel extends ViewProvider<MyGiftPresenter, GiftCardContract.GiftCardRemoteApi> {


    public GiftCardRemoteModel(MyGiftPresenter presenter) {
        super(presenter);
    }

    @Override
    public GiftCardContract.GiftCardRemoteApi getContract() {
        return new GiftCardContract.GiftCardRemoteApi() {
            @Override
            public void fetchPage(int page, int pageSize, SimpleCallback<Paginable<GiftCardUserAppDto>> callback) {
                // page and pageSize are forwarded unchanged; MyGiftPresenter numbers pages from 1
                // and uses 10 per page.
                ApiClient.getInstance().getService().listGiftCardUsers(page, pageSize).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchDetail(int id, SimpleCallback<IdKVAppDto<Integer, String, List<GiftCardUseAppDto>>> callback) {
                ApiClient.getInstance().getService().listGiftCardUses(id).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
