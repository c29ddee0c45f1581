/*
 * Groups the three interfaces of the goods-list screen: the actions the list asks of its
 * presenter, the results the presenter delivers back to the view, and the asynchronous requests
 * the model sends, each answering through a SimpleCallback.
 */
package app.shop.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface GoodsContract {

    interface GoodsPresenterActions {
        /**
         * When init is true, loading restarts from the first page; when false, it asks for the
         * next one.
         */
        void loadGoods(boolean init, long id1, long id2);
        void loadDetail(int id);
        void addToCart(int id, long skuId, int count);
    }

    interface GoodsView {
        void onGoodsLoaded(boolean init, List<GoodsAppDto> goods);
        void finished();
        void showDetail(GoodsInfoAppDto info);
        void onCartResult(boolean success, String msg, int carCount);
    }


    interface GoodsApi {
        void requestGoods(int pageIndex, int pageSize, long id1, long id2, SimpleCallback<Paginable<GoodsAppDto>> callback);
        void requestDetail(int id, SimpleCallback<GoodsInfoAppDto> callback);
        void requestCart(int id, Long skuId, int count, SimpleCallback<Integer> callback);
    }
}
