/*
 * Declares the three roles of the goods screen: a data source that runs network calls and reports
 * through SimpleCallback, the actions a view triggers on the presenter, and the view callbacks the
 * presenter drives with results.
 */
package app.integral.goods;

import app.net.callback.SimpleCallback;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

public interface GoodsContract {

  interface GoodsDataSource {
    void getGoodsInfo(int id, SimpleCallback<GoodsInfoAppDto> callback);

    /**
     * skuId is a nullable Long on this side, while the action side takes a primitive long.
     */
    void exchangeGoods(int id, Long skuId, int qty, SimpleCallback<Integer> callback);

    void getGoodsList(int page, int pageSize, SimpleCallback<Paginable<GoodsAppDto>> callback);
  }

  interface GoodsListActions {
    void loadGoodsInfo(int id);

    void exchangeGoods(int id, long skuId, int qty);

    void loadGoodsList(boolean clearRefresh);
  }

  interface GoodsListView {
    void showGoodsInfo(GoodsInfoAppDto info);

    void onExchangeResult(boolean success, String msg, int requestID);

    void showGoodsList(List<GoodsAppDto> goodsList, boolean clearRefresh);

    void finished();
  }
}
