/*
 * Network side of the paged note list. fetchPage enqueues a request for one page of a given list,
 * and likeNote enqueues a like request for one note id whose reply is an integer. Each call passes
 * the caller's SimpleCallback into an ApiCallback, so results arrive asynchronously and nothing is
 * stored here.
 */
package club.renribex.list.ui;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ThyNoteAppDto;

public class ThyListModel extends ViewProvider<ThyListPagePresenter, ThyListViewContract.ThyListModelContract> {
    public ThyListModel(ThyListPagePresenter presenterReference) {
        super(presenterReference);
    }

    @Override
    public ThyListViewContract.ThyListModelContract getContract() {
        return new ThyListViewContract.ThyListModelContract() {
            @Override
            public void fetchPage(int listId, int page, int pageSize, SimpleCallback<Paginable<V1ThyNoteAppDto>> callback) {
                ApiClient.getInstance().getService().listThyNotes(listId, page, pageSize).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void likeNote(int id, SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().likeThyNote(id).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
