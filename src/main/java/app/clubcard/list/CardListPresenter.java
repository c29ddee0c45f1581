/*
 * Loads the user's club cards on each loadCards call and passes the list from the Paginable result
 * to the view. No loading indicator is shown and no paging state is kept.
 */
package app.clubcard.list;

import com.xx.common.entity.ClubCardAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.card.list.CardListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class CardListPresenter
        extends BasePresenter<CardListActivity, CardModel, CardListContract.CardListActions> {


    @Override
    public CardModel createModel() {
        return new CardModel(this);
    }

    @Override
    public CardListContract.CardListActions getContract() {
        return new CardListContract.CardListActions() {
            @Override
            public void loadCards() {
                if (model == null) {
                    return;
                }
                model.getContract().requestCards(new SimpleCallback<Paginable<ClubCardAppDto>>() {
                    @Override
                    public void onError(int code, String err) {
                        // On failure the view is not updated, so any list already shown stays;
                        // only a toast appears.
                        if (getView() != null) {
                            ToastUtils.show(err);
                        }
                    }

                    @Override
                    public void onSuccess(Paginable<ClubCardAppDto> clubCardAppDtos) {
                        // A null result is dropped with no toast and no call to showCards.
                        if (clubCardAppDtos != null) {
                            if (getView() != null) {
                                List<ClubCardAppDto> cards = clubCardAppDtos.getList();
                                getView().createContract().showCards(cards);
                            }
                        }
                    }
                });
            }
        };
    }

}
