/*
 * Implements the liked-wishes API by passing each request to the shared ApiClient service and
 * enqueuing the call, with an ApiCallback wrapping the presenter's SimpleCallback. The model keeps
 * no state of its own. getContract builds a new adapter on each call, and LikePresenter calls it
 * once for every request.
 */
package app.dream.like.presenter;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class LikeModel extends ViewProvider<LikePresenter, LikeContract.LikeApi> {

    public LikeModel(LikePresenter parent) {
        super(parent);
    }

    @Override
    public LikeContract.LikeApi getContract() {
        return new LikeContract.LikeApi() {
            @Override
            public void requestPage(int page, int pageSize, SimpleCallback<Paginable<WishAppDto>> callback) {
                ApiClient.getInstance().getService().listWishSupports(page, pageSize).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestDetail(int id, SimpleCallback<WishAppDto> callback) {
                ApiClient.getInstance().getService().supportWish(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestLike(int id, SimpleCallback<String> callback) {
                // The like action is sent as submitReport with the type "WISH", the wish id and a
                // null third argument, and its String result goes to the callback.
                ApiClient.getInstance().getService().submitReport("WISH", id, null).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestUnlike(int id, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().deleteWish(id).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
