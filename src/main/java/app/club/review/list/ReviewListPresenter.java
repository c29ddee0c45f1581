/*
 * Pages through activity reviews for the list screen, ten per page. pageIndex holds the last page
 * requested and totalPages the count the server last reported. refresh(true) resets both, and each
 * call then fetches the next page until pageIndex reaches totalPages, after which the view is told
 * the list is finished.
 */
package app.club.review.list;

import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.club365.review.ReviewListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class ReviewListPresenter extends BasePresenter<ReviewListActivity, ReviewListModel, ReviewListContract.LoadCallback> {
    private int pageIndex, pageSize, totalPages;

    public ReviewListPresenter() {
        pageIndex = 0;
        pageSize = 10;
        // Starting at 1 lets the first call pass the pageIndex < totalPages check before any
        // server reply has set the real count.
        totalPages = 1;
    }

    @Override
    public ReviewListModel createModel() {
        return new ReviewListModel(this);
    }

    @Override
    public ReviewListContract.LoadCallback getContract() {
        return new ReviewListContract.LoadCallback() {
            @Override
            public void refresh(boolean isRefresh) {
                if (model == null) {
                    return;
                }
                if (isRefresh) {
                    pageIndex = 0;
                    totalPages = 1;
                }

                if (pageIndex < totalPages) {
                    // The index is incremented before the request, so the first fetch asks for
                    // page 1. Example: after page 2 of 3 has loaded, the next call requests page
                    // 3, and the call after that sends finished().
                    pageIndex++;
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchReviews(pageIndex, pageSize, new SimpleCallback<Paginable<ActivityReviewAppDto>>() {
                        @Override
                        public void onError(int errorCode, String message) {
                            // Rolls back the increment so the next call requests the same page
                            // again.
                            pageIndex--;
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<ActivityReviewAppDto> result) {
                            if (getView() == null) {
                                return;
                            }
                            getView().hideLoading();
                            if (result != null) {

                                // totalPages is updated from every successful reply, so a changed
                                // page count on the server moves the point where finished() is
                                // sent.
                                totalPages = result.getTotalPage();
                                getView().createContract().showReviews(result.getList());
                            }
                        }
                    });

                } else {
                    if (getView() != null) {
                        getView().createContract().finished();
                    }
                }
            }
        };
    }

}
