/*
 * Declares three interfaces that split the favorites screen into layers. FavoriteFragment supplies
 * FavoriteView, FavoriteModel supplies FavoriteApi for network calls, and FavoritePresenter
 * supplies FavoriteActions, turning user actions into FavoriteApi calls and reporting results back
 * through FavoriteView.
 */
package app.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface FavoriteContract {


    public interface FavoriteView {
        void showGoodsInfo(GoodsInfoAppDto dto);
        void onAddToCartResult(boolean success, String message, int carNum);
        void showFavorites(boolean isRefresh, List<FavoriteAppDto<GoodsAppDto>> items);
        /**
         * index is the row to remove locally, or -1 for a batch delete, which makes the fragment
         * reload the list.
         */
        void onDeleteResult(int index, String message);

        void finished();
    }

    public interface FavoriteApi {
        void fetchFavorites(int offset, int limit, SimpleCallback<Paginable<FavoriteAppDto<GoodsAppDto>>> callback);

        void addToCart(int goodId, Long skuId, int count, SimpleCallback<Integer> callback);
        void fetchGoodsInfo(int goodId, SimpleCallback<GoodsInfoAppDto> callback);

        /**
         * ids is a comma-separated list of favorite record ids, for example "4,9"; a single delete
         * sends one id.
         */
        void removeFavorites(String ids, SimpleCallback<String> callback);
    }

    public interface FavoriteActions {
        void loadList(boolean isRefresh);
        void addToCart(int goodId, long skuId, int count);
        void loadGoodsInfo(int goodId);
        void deleteFavorites(int index, String ids);

    }
}
