/*
 * Implements the own-wishes API by passing each request to the shared ApiClient service and
 * enqueuing it, with the caller's SimpleCallback wrapped in an ApiCallback. The model holds no
 * state, and getContract returns a new adapter on each call. Apart from requestPage, each method
 * calls the same service method as its counterpart in LikeModel.
 */
package app.dream.mine.presenter;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class MineModel extends ViewProvider<MinePresenter, MineContract.MineApi> {

    public MineModel(MinePresenter parent) {
        super(parent);
    }

    @Override
    public MineContract.MineApi getContract() {
        return new MineContract.MineApi() {
            @Override
            public void requestPage(int pageIndex, int pageSize, SimpleCallback<Paginable<WishAppDto>> callback) {
                // Pages come from listWishes with false as its first argument, where LikeModel
                // uses listWishSupports.
                ApiClient.getInstance().getService().listWishes(false, pageIndex, pageSize).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestDetail(int id, SimpleCallback<WishAppDto> callback) {
                ApiClient.getInstance().getService().supportWish(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestUnlike(int id, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().deleteWish(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestLike(int id, SimpleCallback<String> callback) {
                // Like is sent as submitReport with type "WISH", the wish id and a null third
                // argument.
                ApiClient.getInstance().getService().submitReport("WISH", id, null).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
