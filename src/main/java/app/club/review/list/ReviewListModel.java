/*
 * Gives the review list presenter a data source that requests one page of activity reviews from
 * the API.
 */
package app.club.review.list;

import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class ReviewListModel extends ViewProvider<ReviewListPresenter, ReviewListContract.ReviewDataSource> {
    public ReviewListModel(ReviewListPresenter presenter) {
        super(presenter);
    }

    @Override
    public ReviewListContract.ReviewDataSource getContract() {
        return new ReviewListContract.ReviewDataSource() {
            @Override
            public void fetchReviews(int pageIndex, int pageSize, SimpleCallback<Paginable<ActivityReviewAppDto>> callback) {
                // pageIndex and pageSize go to the server unchanged, and the presenter numbers
                // pages from 1. The reply arrives later through the wrapped callback.
                ApiClient.getInstance().getService().listActivityReviews(pageIndex, pageSize).enqueue(new ApiCallback<>(callback));
            }
        };
    }


}
