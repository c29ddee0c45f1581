/*
 * Maps each FavoriteApi call to one asynchronous request on the shared ApiClient service. Each
 * method enqueues its call and wraps the presenter's SimpleCallback in an ApiCallback, so results
 * arrive later through that callback rather than as return values.
 */
package app.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class FavoriteModel extends ViewProvider<FavoritePresenter, FavoriteContract.FavoriteApi> {
    public FavoriteModel(FavoritePresenter presenter) {
        super(presenter);
    }

    @Override
    public FavoriteContract.FavoriteApi getContract() {
        // A new stateless implementation is built on each call, so any instance behaves like any
        // other.
        return new FavoriteContract.FavoriteApi() {

            @Override
            public void fetchFavorites(int offset, int limit, SimpleCallback<Paginable<FavoriteAppDto<GoodsAppDto>>> callback) {
                // Favorites are listed with the type "GOODS". The offset argument receives the
                // presenter's 1-based page number, not a row offset.
                ApiClient.getInstance().getService().listGoodsFavorites("GOODS", offset, limit).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void addToCart(int goodId, Long skuId, int count, SimpleCallback<Integer> callback) {
                // The service takes skuId first; skuId is null when no SKU was chosen.
                ApiClient.getInstance().getService().addGoodsCar(skuId, goodId, count).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchGoodsInfo(int goodId, SimpleCallback<GoodsInfoAppDto> callback) {
                ApiClient.getInstance().getService().getGoodsInfo(goodId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void removeFavorites(String ids, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().deleteFavorites(ids).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
