package app.pay.history;

import com.xx.common.entity.CommunityOtherFeeAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface PageContract {
    interface PageSource {
        void requestPage(int page, int pageSize, SimpleCallback<Paginable<CommunityOtherFeeAppDto>> callback);
    }

    interface PageView {
        // provide a flag indicating whether this load was a refresh (reset) or load-more
        void onPageLoaded(boolean reset, List<CommunityOtherFeeAppDto> contentList);
        /**
         * Called instead of a request once every page has been loaded.
         */
        void finished();
    }

    // Presenter-side load control; true restarts from the first page
    interface LoadingView {
        void setRefreshing(boolean loading);
    }
}
