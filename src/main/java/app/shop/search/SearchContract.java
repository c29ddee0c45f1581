/*
 * Declares the three roles of the search screen: actions the view calls on its presenter, requests
 * the presenter makes through its model with results returned through a SimpleCallback, and
 * display calls the presenter makes back on the view. loadGoodsInfo, loadCount and loadSearchPage
 * each pair with one fetch method and one or more display calls.
 */
package app.shop.search;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface SearchContract {

    interface SearchActions {
        void trackSearch(String url,String params);
        void  loadGoodsInfo( int id);
        void  loadCount(int id, long userId, int count);
        void loadSearchPage(boolean isRefresh,String keyword);
    }

    interface SearchDataSource {
        void sendTrack(String url, String params, SimpleCallback<String> callback);
        void fetchGoodsInfo(int id, SimpleCallback<GoodsInfoAppDto> callback);
        /**
         * userId is a boxed Long here, unlike the primitive long in loadCount, so the request can
         * carry null for "no user".
         */
        void fetchCount(int id,  Long userId,int count, SimpleCallback<Integer> callback);
        void fetchGoodsPage(int page, int limit, String keyword, SimpleCallback<Paginable<GoodsAppDto>> callback);
    }

    interface SearchUi {
        void showGoodsInfo(GoodsInfoAppDto data);
        void showCount(boolean flag,String msg,int data);
        void showGoodsList(boolean isRefresh,List<GoodsAppDto> data);
        void  finished();

    }
}
