/*
 * Gives the review detail presenter a data source that requests one review's info from the API by
 * id.
 */
package app.club.review.info;

import com.xx.common.entity.ActivityReviewInfoAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class ReviewInfoModel extends ViewProvider<ReviewInfoPresenter, ReviewInfoContract.ReviewInfoDataSource> {
    public ReviewInfoModel(ReviewInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public ReviewInfoContract.ReviewInfoDataSource getContract() {
        return new ReviewInfoContract.ReviewInfoDataSource() {
            @Override
            public void fetchInfo(int id, SimpleCallback<ActivityReviewInfoAppDto> callback) {
                // The request is enqueued rather than run inline, so fetchInfo returns before the
                // reply, which comes back later through the caller's SimpleCallback wrapped in an
                // ApiCallback.
                ApiClient.getInstance().getService().getActivityReviewInfo(id).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
