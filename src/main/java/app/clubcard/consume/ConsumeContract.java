/*
 * Declares the paged consumption-record screen: the view receives pages or a finished signal, the
 * presenter loads by card id with a refresh flag, and the model requests one page at a time as a
 * Paginable.
 */
package app.clubcard.consume;

import com.xx.common.entity.ClubCardUserMoneyAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface ConsumeContract {

    interface RecordListView {
        void showRecords(boolean refresh, List<ClubCardUserMoneyAppDto> records);

        void finished();
    }

    interface RecordLoadActions {
        void loadRecords(int cardId, boolean refresh);
    }

    interface RecordApi {
        void requestRecords(int cardId, int currentPage, int pageSize, SimpleCallback<Paginable<ClubCardUserMoneyAppDto>> callback);
    }

}
