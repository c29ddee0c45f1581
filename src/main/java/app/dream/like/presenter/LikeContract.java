/*
 * Defines the three interfaces that link the liked-wishes screen. LikePresenter implements the
 * actions, LikeModel implements the API calls with callbacks, and the view side receives the
 * results, including the list position each request came from.
 */
package app.dream.like.presenter;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface LikeContract {

    interface LikeView {
        void onDetailLoaded(WishAppDto item, int position);
        void onLiked(int id, int position);
        void onUnliked(int id, int position);
        /**
         * Receives null when a page request fails, so implementations must accept a null list.
         */
        void onListLoaded(List<WishAppDto> items);
        void finished();
    }

    interface LikeActions {
        void reload(boolean isRefresh);
        void openDetail(int id, int position);
        void likeItem(int id, int position);
        void unlikeItem(int id, int position);
    }

    interface LikeApi {
        void requestPage(int page, int pageSize, SimpleCallback<Paginable<WishAppDto>> callback);
        void requestDetail(int id, SimpleCallback<WishAppDto> callback);
        void requestLike(int id, SimpleCallback<String> callback);
        void requestUnlike(int id, SimpleCallback<String> callback);
    }

}
