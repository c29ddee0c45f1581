/*
 * Drives the liked-wishes screen: view actions arrive through getContract, become LikeModel
 * requests, and the asynchronous results return through the view's contract. A 1-based page
 * counter and the total page count from the last successful response are shared by every reload.
 * Detail, like and unlike requests show a loading indicator first and hide it on success or error.
 * Each callback checks getView() again, because the view may be gone by the time the response
 * arrives.
 */
package app.dream.like.presenter;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;
import com.xx.module.club365.dream.like.DreamLikeActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class LikePresenter extends BasePresenter<DreamLikeActivity, LikeModel, LikeContract.LikeActions> {
    /**
     * Number of the last page requested. A value of 0 means none yet, so the first request is for
     * page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first reload is allowed before any response has reported the real total.
     */
    private int totalPages = 1;

    @Override
    public LikeContract.LikeActions getContract() {
        return new LikeContract.LikeActions() {
            @Override
            public void reload(boolean isRefresh) {
                // Without a model the call does nothing, and the view gets no callback at all.
                if (model != null) {
                    // a refresh starts again from the first page
                    if (isRefresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Example: a first success reports three pages, so the next reloads request
                    // pages 2 and 3. Then pageIndex 3 is not below 3, and the view gets finished()
                    // instead. A reported total of 0 also ends paging after page 1.
                    if (pageIndex < totalPages) {
                        // Advanced before the request and rolled back on error, so the next
                        // reload asks for the failed page again.
                        pageIndex++;
                        // Captured so the error callback can tell whether pageIndex has moved
                        // since this request was sent.
                        final int requestedPage = pageIndex;
                        model.getContract().requestPage(pageIndex, pageSize, new SimpleCallback<Paginable<WishAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<WishAppDto> data) {
                                if(getView()!=null){
                                    // Updated only while the view is attached. If the view is
                                    // gone, the old total stays and the next reload compares
                                    // against it.
                                    totalPages = data.getTotalPage();
                                    List<WishAppDto> list = data.getList();
                                    getView().createContract().onListLoaded(list);
                                }
                            }

                            @Override
                            public void onError(int code, String errorMsg) {
                                // Skipped when a refresh or another reload has changed pageIndex
                                // in the meantime, so a stale failure does not step back a newer
                                // counter.
                                if (pageIndex == requestedPage) {
                                    pageIndex--;
                                }
                                if(getView()!=null){
                                    // Passes null, not an empty list, on failure, and the toast
                                    // follows.
                                    getView().createContract().onListLoaded(null);
                                    ToastUtils.show(errorMsg);
                                }
                            }
                        });
                    } else {
                        //没有下一页
                        if(getView()!=null){
                            getView().createContract().finished();
                        }
                    }
                }
            }

            @Override
            public void openDetail(int id, int position) {
                if(model!=null){
                    if(getView()!=null){
                        // The matching hideLoading runs in both callbacks, but only if the view is
                        // still attached when the response arrives.
                        getView().showLoading();
                    }

                    model.getContract().requestDetail(id, new SimpleCallback<WishAppDto>() {
                        @Override
                        public void onSuccess(WishAppDto data) {
                            if(getView()!=null){
                                getView().hideLoading();
                                // The position given to openDetail is passed back unchanged
                                // alongside the loaded item.
                                getView().createContract().onDetailLoaded(data,position);
                            }
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            if(getView()!=null){
                                getView().hideLoading();
                                ToastUtils.show(errorMsg);

                            }
                        }
                    });
                }
            }

            @Override
            public void likeItem(int id, int position) {
                if(model!=null){
                    if(getView()!=null){
                        getView().showLoading();
                    }

                    model.getContract().requestLike(id, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if(getView()!=null){
                                getView().hideLoading();
                                // Reports the id and position from the request; the response
                                // string is not used.
                                getView().createContract().onLiked(id,position);
                            }

                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            if(getView()!=null){
                                getView().hideLoading();
                                ToastUtils.show(errorMsg);
                            }
                        }
                    });
                }
            }

            @Override
            public void unlikeItem(int id, int position) {
                if(model!=null){
                    if(getView()!=null){
                        getView().showLoading();
                    }

                    model.getContract().requestUnlike(id, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if(getView()!=null){
                                getView().hideLoading();
                                // As with onLiked, the response string is dropped and only the
                                // request's id and position are passed on.
                                getView().createContract().onUnliked(id,position);
                            }
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            if(getView()!=null){
                                getView().hideLoading();
                                ToastUtils.show(errorMsg);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public LikeModel createModel() {
        return new LikeModel(this);
    }
}
