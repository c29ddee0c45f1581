/*
 * Declares the view, action and API interfaces for the user's own wishes. MinePresenter implements
 * the actions, MineModel implements the API calls, and the view side receives the results with the
 * list position each request came from.
 */
package app.dream.mine.presenter;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * Contract for the user's own wishes. It mirrors LikeContract.
 */
public interface MineContract {

    interface MineView {
        void onDetailLoaded(WishAppDto item, int position);
        void onListLoaded(List<WishAppDto> items);
        void onLiked(int id, int position);
        /**
         * Takes a String instead of the wish id, unlike onLiked; MinePresenter passes the constant
         * "Success" here.
         */
        void onUnliked(String data, int position);
        void finished();
    }

    interface MineActions {
        void reload(boolean isRefresh);
        void openDetail(int id, int position);
        void likeItem(int id, int position);
        void unlikeItem(int id, int position);
    }

    interface MineApi {
        void requestPage(int pageIndex, int pageSize, SimpleCallback<Paginable<WishAppDto>> callback);
        void requestDetail(int id, SimpleCallback<WishAppDto> callback);
        void requestUnlike(int id, SimpleCallback<String> callback);
        void requestLike(int id, SimpleCallback<String> callback);


    }
}
