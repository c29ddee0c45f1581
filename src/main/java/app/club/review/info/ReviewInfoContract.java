/*
 * Callback interfaces for the review detail screen: the presenter takes load(id), the model's data
 * source fetches that review, and the view receives the result to display.
 */
package app.club.review.info;

import com.xx.common.entity.ActivityReviewInfoAppDto;

import app.net.callback.SimpleCallback;

public interface ReviewInfoContract {
    public interface InfoLoadCallback {
        void load(int id);
    }

    public interface InfoView {
        void showInfo(ActivityReviewInfoAppDto data);
    }

    public interface ReviewInfoDataSource {
        void fetchInfo(int id, SimpleCallback<ActivityReviewInfoAppDto> callback);
    }
}
