/*
 * Declares the contracts between the note-list fragment, its page presenter and its model. The
 * view receives loaded pages, a no-more-pages signal and like results; the presenter accepts load
 * and like actions; the model fetches pages and sends likes asynchronously.
 */
package club.renribex.list.ui;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ThyNoteAppDto;

import java.util.List;

public interface ThyListViewContract {
    interface ThyListViewCallbacks {
        void onNotesLoaded(boolean isRefresh, List<V1ThyNoteAppDto> items);
        void finished();
        void onLikeChanged(int position, int likeCount);
    }
    interface ThyListPresenterActions {
        void loadPage(boolean isRefresh, int listId);
        void toggleLike(int position, int noteId);
    }
    interface ThyListModelContract {
        void fetchPage(int listId, int page, int pageSize, SimpleCallback<Paginable<V1ThyNoteAppDto>> callback);
        void likeNote(int id, SimpleCallback<Integer> callback);
    }
}
