/*
 * Holds the paging state for the note list and turns view requests into model calls. loadPage
 * moves a page counter forward, asks the model for that page and hands the items to the view with
 * the refresh flag. Once the counter has reached the total page count from the last reply,
 * loadPage calls the view's finished instead. toggleLike sends a like request and passes the
 * returned count to the view together with the tapped position.
 */
package club.renribex.list.ui;

import app.base.BasePresenter;
import app.util.ToastUtils;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ThyNoteAppDto;

import java.util.List;

public class ThyListPagePresenter extends BasePresenter<ThyListFragment, ThyListModel, ThyListViewContract.ThyListPresenterActions> {
    /**
     * Last page requested. It is 1-based once the first increment has run; 0 means no page has
     * been requested yet.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Total page count from the latest successful reply. It starts at 1 so that the first load
     * always goes out.
     */
    private int totalPage = 1;

    @Override
    public ThyListViewContract.ThyListPresenterActions getContract() {
        return new ThyListViewContract.ThyListPresenterActions() {
            @Override
            public void loadPage(boolean isRefresh, int listId) {
                if (model != null) {
                    // A refresh resets to page 0 of 1 so that the next check passes and page 1 is
                    // fetched. Example: after pages 1 to 3 of 3 have loaded, a load-more finds 3 <
                    // 3 false and calls finished; a refresh makes the check 0 < 1 and fetches page
                    // 1.
                    if (isRefresh) {
                        page = 0;
                        totalPage = 1;
                    }
                    if (page < totalPage) {
                        page++;
                        // Captured so the error handler can tell whether another load has moved
                        // the counter since this request went out.
                        final int requestedPage = page;
                        model.getContract().fetchPage(listId, page, pageSize, new SimpleCallback<Paginable<V1ThyNoteAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<V1ThyNoteAppDto> result) {
                                if (getView() != null) {
                                    if (result != null) {
                                        // totalPage changes only on a successful non-null reply
                                        // while the view exists; otherwise the whole reply is
                                        // dropped, including this count.
                                        totalPage = result.getTotalPage();
                                        List<V1ThyNoteAppDto> items = result.getList();
                                        getView().createContract().onNotesLoaded(isRefresh, items);
                                    }
                                }
                            }

                            // The counter is rolled back only if no later load has moved it. For
                            // example, if page 2 fails while it is still the current page, page
                            // returns to 1 and the next load-more asks for 2 again. A failed
                            // refresh returns page to 0 in the same way.
                            @Override
                            public void onError(int code, String message) {
                                // The failed page is requested again on the next load.
                                if (page == requestedPage) {
                                    page--;
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                    }
                }
            }

            @Override
            public void toggleLike(int position, int noteId) {
                if (model != null) {
                    // The tapped position goes along with the request and is handed back unchanged
                    // to onLikeChanged, where the fragment checks that it still holds the same
                    // note.
                    model.getContract().likeNote(noteId, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            if (getView() != null) {
                                // A null reply is dropped with no feedback to the view.
                                if (result != null) {
                                    getView().createContract().onLikeChanged(position, result);
                                }
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public ThyListModel createModel() {
        return new ThyListModel(this);
    }
}
