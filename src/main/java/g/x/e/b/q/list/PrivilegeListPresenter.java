/*
 * Drives paging and tracking for the privilege list fragment. requestPage works like a cursor:
 * page and totalPage persist between calls, and a refresh resets them. Each call either fetches
 * the next page with a fixed page size of 10 or reports finished to the view. trackEvent forwards
 * tap events to the model and only logs the outcome.
 */
package g.x.e.b.q.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;

import java.util.List;

public class PrivilegeListPresenter extends BasePresenter<PrivilegeListFragment, PrivilegeListModel, PrivilegeListContract.PrivilegePresenter> {
    private int page = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first request always goes out. After that it holds the total reported by
     * the server.
     */
    private int totalPage = 1;

    @Override
    public PrivilegeListContract.PrivilegePresenter getContract() {
        return new PrivilegeListContract.PrivilegePresenter() {
            @Override
            public void requestPage(boolean refresh, int id, int topId) {
                if(model!=null){
                    if(refresh){
                        page = 0;
                        totalPage = 1;
                    }

                    // Example: with totalPage 2, two calls fetch page 1 and page 2. On the third
                    // call 2 < 2 is false, so finished() is called.
                    if(page<totalPage){
                        // Advanced before the request and rolled back on failure, so the next
                        // load-more asks for the failed page again.
                        page++;
                        // Captured so that onError can tell whether page has moved on since this
                        // request was sent.
                        final int requestedPage = page;

                        model.getContract().fetchPage(id, topId, page, pageSize, new SimpleCallback<Paginable<V1PrivilegeServiceAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<V1PrivilegeServiceAppDto> data) {
                                if(getView()!=null && data!=null){
                                    totalPage = data.getTotalPage();
                                    List<V1PrivilegeServiceAppDto> items = data.getList();
                                    // The captured refresh flag tells the fragment whether to
                                    // replace or append the items.
                                    getView().createContract().updateList(refresh, items);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // If a refresh or a newer request has changed page in the
                                // meantime, this older failure does not undo it.
                                if(page==requestedPage){
                                    page--;
                                }
                                if(getView()!=null){
                                    // null ends the refresh or load-more as an empty page.
                                    getView().createContract().updateList(refresh, null);
                                }
                            }
                        });
                    }else{
                        if(getView()!=null){
                            getView().createContract().finished();
                        }
                    }
                }
            }

            @Override
            public void trackEvent(String actionCode, String extraData) {
                if(model!=null){
                    // The outcome is only logged at debug level; a failed tracking call changes
                    // nothing in the list.
                    model.getContract().logEvent(actionCode, extraData, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            LogUtils.debug("埋点成功");
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.debug("埋点失败");
                        }
                    });
                }

            }
        };
    }

    @Override
    public PrivilegeListModel createModel() {
        return new PrivilegeListModel(this);
    }
}
