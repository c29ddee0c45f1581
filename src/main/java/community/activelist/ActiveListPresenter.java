/*
 * Drives paged loading and event tracking for the activity list. The page counter and total page
 * count live in this presenter across calls: loadList advances the counter, asks the model for
 * that page and hands the result to the view's showList with the same reset flag, or calls
 * finished once the counter has reached the last total reported by the server. Callbacks can
 * arrive after the screen is gone, so each checks getView before touching it. Tracking outcomes
 * are only logged.
 */
package community.activelist;

import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.active.list.ActiveListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.List;

public class ActiveListPresenter extends BasePresenter<ActiveListActivity, ActiveListModelProvider, ActiveListContract.ActiveListActions> {

    /**
     * Last page requested; 0 means nothing has been requested yet, so the first fetch is page 1.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first call after a reset always fetches; replaced by the server's value
     * on each successful non-null response.
     */
    private int totalPage = 1;


    @Override
    public ActiveListContract.ActiveListActions getContract() {
        return new ActiveListContract.ActiveListActions() {

            @Override
            public void trackEvent(String position,String id) {
                // Without a model nothing is sent and no callback runs.
                if(null != model){
                    model.getContract().postTrack(position, id,new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String data) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }

            @Override
            public void loadList(boolean refresh,int range) {
                if(null != model){
                    if (refresh){
                        // Resetting both counters makes the next fetch page 1 again, even after
                        // finished was reported.
                        page = 0;
                        totalPage = 1;
                    }
                    if (page<totalPage){
                        // Advanced before the request and stepped back on error, so the next call
                        // asks for the failed page again. Example: with pageSize 10 and totalPage 3,
                        // calls fetch pages 1, 2 and 3, and a fourth call only reports finished.
                        page++;
                        // Captured so the error path steps back only if no later call has moved
                        // the counter since this request was sent.
                        final int requestedPage = page;
                        model.getContract().fetchActivities(range, page, pageSize, new SimpleCallback<Paginable<CommunityActivityAppDto>>() {
                            @Override
                            public void onError(int code,String msg) {
                                if (page == requestedPage) {
                                    page--;
                                }
                                if (null!= getView()){
                                    ToastUtils.show(msg);
                                    // A null list is still passed so the view can end its loading
                                    // state with the same reset flag.
                                    getView().createContract().showList(refresh,null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<CommunityActivityAppDto> data) {
                                if (null != getView()){
                                    if (null != data){
                                        // If the server reports 0 pages, the next loadList goes
                                        // straight to finished.
                                        totalPage = data.getTotalPage();
                                        List<CommunityActivityAppDto> list = data.getList();
                                        getView().createContract().showList(refresh,list);
                                    }else{
                                        // A null body leaves the page advanced and totalPage
                                        // unchanged, so the next call asks for the following page.
                                        getView().createContract().showList(refresh,null);
                                    }
                                }
                            }
                        });
                    }else{
                        if (null!= getView()){
                            // Reached when page is not below totalPage; no request is made.
                            getView().createContract().finished();
                        }
                    }
                }
            }

        };
    }

    @Override
    public ActiveListModelProvider createModel() {
        return new ActiveListModelProvider(this);
    }



}
