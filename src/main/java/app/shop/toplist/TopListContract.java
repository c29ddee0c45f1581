/*
 * Declares the actions, data-source requests and display calls for the goods popularity list, with
 * results returned through SimpleCallback.
 */
package app.shop.toplist;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsPopularityAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface TopListContract {


    interface TopListActions {
        void trackTopList(String url,String params);
        void loadGoodsDetail(int id);
        void loadPopularity();
    }

    interface TopListDataSource {
        void sendTrack(String url, String params, SimpleCallback<String> callback);
        void fetchGoodsInfo(int id, SimpleCallback<GoodsInfoAppDto> callback);
         /**
          * The popularity request takes no arguments and returns the whole list in one callback.
          */
         void fetchPopularity(SimpleCallback<List<GoodsPopularityAppDto>> callback);
    }

    interface TopListUi {

        void showGoodsInfo(GoodsInfoAppDto data);
        void showPopularity(List<GoodsPopularityAppDto> data);

    }

}
