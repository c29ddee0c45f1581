/*
 * Fetches one page of a club card's money records through the shared ApiClient service. The
 * presenter supplies the card id, page number and page size, and the Paginable result arrives
 * asynchronously through the wrapped SimpleCallback.
 */
package app.clubcard.consume;

import com.xx.common.entity.ClubCardUserMoneyAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class ConsumeRecordModel extends ViewProvider<ConsumeRecordPresenter, ConsumeContract.RecordApi> {
    public ConsumeRecordModel(ConsumeRecordPresenter presenter) {
        super(presenter);
    }

    @Override
    public ConsumeContract.RecordApi getContract() {
        return new ConsumeContract.RecordApi() {
            @Override
            public void requestRecords(int cardId, int currentPage, int pageSize, SimpleCallback<Paginable<ClubCardUserMoneyAppDto>> callback) {
                // The page number is passed on as given; the presenter numbers pages from 1.
                ApiClient.getInstance().getService()
                        .listClubCardMoney(cardId, currentPage, pageSize)
                        .enqueue(new ApiCallback<Paginable<ClubCardUserMoneyAppDto>>(callback));
            }
        };
    }
}
