/*
 * Requests the club card list through the shared ApiClient service and delivers the Paginable
 * result asynchronously to the presenter's callback through ApiCallback.
 */
package app.clubcard.list;

import com.xx.common.entity.ClubCardAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class CardModel extends ViewProvider<CardListPresenter, CardListContract.CardApi> {
    public CardModel(CardListPresenter presenter) {
        super(presenter);
    }

    @Override
    public CardListContract.CardApi getContract() {
        return new CardListContract.CardApi() {
            @Override
            public void requestCards(SimpleCallback<Paginable<ClubCardAppDto>> callback) {
                ApiClient.getInstance()
                        .getService()
                        .listClubCards(0, 100)
                        .enqueue(new ApiCallback<Paginable<ClubCardAppDto>>(callback));
            }
        };
    }
}
