/*
 * Drives the own-wishes screen the same way LikePresenter drives the liked list. Actions from the
 * view become MineModel requests, and asynchronous results return through the view's contract
 * after a fresh getView() check. The page counter and total page count persist between reloads, a
 * refresh resets them, and a reload past the last page ends with finished(). Detail, like and
 * unlike requests show a loading indicator before the request and hide it in either callback.
 */
package app.dream.mine.presenter;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;
import com.xx.module.club365.dream.mine.DreamMineActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class MinePresenter extends BasePresenter<DreamMineActivity, MineModel, MineContract.MineActions> {
    /**
     * Last page requested, counted from 1; it is 0 before the first load.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * A value of 1 lets the first reload through before any server total is known.
     */
    private int totalPages = 1;


    @Override
    public MineContract.MineActions getContract() {
        return new MineContract.MineActions() {
            @Override
            public void reload(boolean isRefresh) {
                // With no model, nothing is requested and the view gets no callback.
                if(model!=null){
                    // a refresh starts again from the first page
                    if(isRefresh){
                        pageIndex=0;
                        totalPages=1;
                    }
                    // Example: a first response with total 2 lets one more reload fetch page 2.
                    // The reload after that finds 2 not below 2 and calls finished().
                    if(pageIndex<totalPages){
                        // Advanced before the request and rolled back on error, so a later
                        // reload asks for a page that failed again.
                        pageIndex++;
                        // Kept so the error handler rolls back only if no refresh or later reload
                        // has moved pageIndex since.
                        final int requestedPage = pageIndex;
                       model.getContract().requestPage(pageIndex, pageSize, new SimpleCallback<Paginable<WishAppDto>>() {
                           @Override
                           public void onSuccess(Paginable<WishAppDto> data) {
                               if(getView()!=null){
                                   // Set only while the view is attached; otherwise the previous
                                   // total stays in force.
                                   totalPages= data.getTotalPage();
                                   List<WishAppDto> list = data.getList();
                                   getView().createContract().onListLoaded(list);
                               }
                           }

                           @Override
                           public void onError(int code, String errorMsg) {
                               if(pageIndex==requestedPage){
                                   pageIndex--;
                               }
                               if(getView()!=null){
                                   // On failure the view gets null instead of a list, and the
                                   // error message is toasted after it.
                                   getView().createContract().onListLoaded(null);
                                   ToastUtils.show(errorMsg);
                               }
                           }
                       });
                    }else{
                        if(getView()!=null){
                            // The view is told there is nothing more to load, and no network call
                            // or loading indicator is involved.
                            getView().createContract().finished();
                        }
                    }
                }
            }

            @Override
            public void openDetail(int id, int position) {
                if(model!=null){
                    if(getView()!=null){
                        // Paired with hideLoading in both callbacks; if the view has detached by
                        // then, neither runs.
                        getView().showLoading();
                    }
                    model.getContract().requestDetail(id, new SimpleCallback<WishAppDto>() {
                        @Override
                        public void onSuccess(WishAppDto data) {
                            if(getView()!=null){
                                getView().hideLoading();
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
                                // The view gets the original id and position; the response string
                                // is unused.
                                getView().createContract().onLiked(id, position);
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
                                // The response string is dropped, and the constant "Success" is
                                // passed in its place, matching the String parameter of
                                // MineView.onUnliked.
                                getView().createContract().onUnliked("Success",position);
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
    public MineModel createModel() {
        return new MineModel(this);
    }
}
