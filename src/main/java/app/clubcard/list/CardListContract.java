/*
 * Declares the club card list screen: the view receives a list of cards, the presenter has one
 * load action, and the model fetches a Paginable of cards.
 */
package app.clubcard.list;

import com.xx.common.entity.ClubCardAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface CardListContract {

    interface CardListView {
        void showCards(List<ClubCardAppDto> cards);
    }

    interface CardListActions {
        void loadCards();
    }

    interface CardApi {
        void requestCards(SimpleCallback<Paginable<ClubCardAppDto>> callback);
    }

}
