/*
 * Declares the contract for the supermarket home screen. The presenter's load methods drive the
 * model's request methods. Each reply comes back through a SimpleCallback, and the presenter then
 * hands it to the matching View2 method.
 */
package app.supermarket.home;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface SupermarketContract {
    /**
     * These are the display methods the presenter calls after a reply. showGoods also receives the
     * refresh flag that the load was started with.
     */
    interface View2 {
        void showStock(int stock);

        void showCount(Integer integer);

        void showBanners(List<BannerAppDto> bannerAppDtos);

        void showGoodsCar(GoodsCarAppDto goodsCarAppDto);

        void showGoods(List<GoodsAppBean> goodsAppBeans, boolean refresh);

        void showKeyValues(List<KeyValueDto> keyValueDtos);

        void finished();

    }

    /**
     * No request returns a value, so every result or error reaches the caller only through its
     * callback.
     */
    interface Model{
        void requestBanners(String type,int position,SimpleCallback<List<BannerAppDto>> callback);
        void requestCount(int count, int status, SimpleCallback<Integer> callback);
        void requestGoodsCar(SimpleCallback<GoodsCarAppDto> callback);
        void requestStock(int idOrCode,SimpleCallback<Integer> callback);
        void requestGoods(String keyword,int categoryId,int pageIndex,int pageSize,SimpleCallback<Paginable<GoodsAppBean>> callback);
        void requestKeyValues(SimpleCallback<List<KeyValueDto>> callback);
    }

    interface Presenter{
        void loadBanners(String type,int position);
        void loadCount(int count, int status);
        void loadGoodsCar();
        void loadStock(int idOrCode);
        void loadKeyValues();
        /**
         * Callers pass only keyword, category and the refresh flag, because the page position is
         * kept by the presenter.
         */
        void loadGoods(String keyword,int categoryId,Boolean refresh);
    }
}
