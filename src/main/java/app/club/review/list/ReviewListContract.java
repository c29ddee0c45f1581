/*
 * Interfaces for the paged review list: refresh(isRefresh) asks for the first or next page, the
 * data source fetches one page of a given size, and the view shows each page or learns the list is
 * finished.
 */
package app.club.review.list;

import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface ReviewListContract {
    public interface LoadCallback {
        void refresh(boolean isRefresh);
    }

    public interface ReviewListView {
        void showReviews(List<ActivityReviewAppDto> audioList);

        void finished();
    }

    public interface ReviewDataSource {
        void fetchReviews(int pageIndex, int pageSize, SimpleCallback<Paginable<ActivityReviewAppDto>> callback);
    }
}
