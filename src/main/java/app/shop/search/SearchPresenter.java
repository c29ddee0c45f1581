/*
 * Drives the search screen. Each action checks that the model exists, calls one data-source
 * method, and in the callback updates the view only if it is still attached. Paging state lives in
 * the presenter's fields and is shared by successive loadSearchPage calls. The field defaults let
 * the first call load page 1 even without a refresh.
 */
package app.shop.search;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.shop.search_info.SearchInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchInfoActivity, SearchModel, SearchContract.SearchActions> {


    /**
     * Last page requested, counted from 1; 0 means nothing has been requested since creation or
     * the last refresh.
     */
    private int currentPage = 0;
    /**
     * Number of items asked for in each page request.
     */
    private int pageSize = 10;
    /**
     * Starts at 1 so the first call passes the currentPage < totalPage check; replaced by the
     * server's page count after each successful page.
     */
    private int totalPage = 1;



    /**
     * The model receives this presenter so it can reach it later.
     */
    @Override
    public SearchModel createModel() {
        return new SearchModel(this);
    }

    @Override
    public SearchContract.SearchActions getContract() {
        return new SearchContract.SearchActions() {
            @Override
            public void trackSearch(String url, final String params) {
                // Calls made while there is no model are dropped without any callback.
                if (model != null) {
                    // The tracking result is only written to the debug log; the view is not
                    // touched.
                    model.getContract().sendTrack(url, params, new SimpleCallback<String>() {

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }

            @Override
            public void loadGoodsInfo(int id) {
                if (model != null) {


                       // Loading is shown before the request and hidden in both callbacks, but
                       // only while a view is attached.
                       if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchGoodsInfo(id, new SimpleCallback<GoodsInfoAppDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(GoodsInfoAppDto data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                 // The result reaches the view through its createContract display
                                 // interface.
                                 getView().createContract().showGoodsInfo(data);
                            }
                        }
                    });
                }
            }


            @Override
            public void loadCount(int id, long userId, int count) {
                if (model != null) {


                    // The loading indicator is hidden again in whichever callback runs.
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // -1 is sent as no value
                    model.getContract().fetchCount(id, userId==-1?null:userId,count, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // On failure the view gets false, the server message and a count
                                // of 0.
                                getView().createContract().showCount(false,msg,0);
                            }
                        }

                        @Override
                        public void onSuccess(Integer data) {
                            if (getView() != null) {
                                getView().hideLoading();
                               // A null body on success is shown as 0, so showCount(true, "", 0)
                               // is sent.
                               getView().createContract().showCount(true,"",data==null?0:data);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadSearchPage(final boolean isRefresh, String keyword) {
                if (model != null) {
                    // A refresh resets to page 0 of 1, so the next step requests page 1 whatever
                    // was loaded before.
                    if (isRefresh) {
                        currentPage = 0;
                        totalPage = 1;
                    }
                    // Example: with totalPage 3 and page 3 already loaded, currentPage 3 is not
                    // below 3, so finished() is sent and no request is made.
                    if (currentPage < totalPage) {
                        currentPage++;
                        // Captures the page this request is for, because currentPage may move on
                        // (for example through a refresh) before the callback arrives.
                        final int requestedPage = currentPage;
                        model.getContract().fetchGoodsPage(currentPage, pageSize, keyword, new SimpleCallback<Paginable<GoodsAppDto>>() {
                            // The rollback happens only if no later call changed currentPage: if
                            // page 2 fails while still current, currentPage returns to 1 and the
                            // next call asks for 2 again; if a refresh has since set it to 1, it
                            // is left alone.
                            @Override
                            public void onError(int code, String msg) {
                                // A failed page is requested again on the next call.
                                if (currentPage == requestedPage) {
                                    currentPage--;
                                }
                                if (getView() != null) {
                                    ToastUtils.show(msg);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<GoodsAppDto> data) {
                                // A null body or a detached view leaves totalPage unchanged and
                                // shows nothing.
                                if (getView() != null && data != null) {
                                    totalPage = data.getTotalPage();
                                    List<GoodsAppDto> GoodsList=data.getList();
                                    // isRefresh is forwarded exactly as this call received it.
                                    getView().createContract().showGoodsList(isRefresh,GoodsList);
                                }
                            }
                        });
                    } else {
                        // Once the last page has loaded, finished() is only signalled by the next
                        // call that finds no further page.
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                    }
                }
            }





        };
    }
}
