/*
 * Declares the category screen's three roles. The screen calls the presenter API. The view API
 * receives goods details, add-to-cart results, cart counts, banners, goods pages and the category
 * tree. The model API reports one typed result per method through a SimpleCallback. Paging state
 * lives in the presenter, which turns loadGoodsPage into fetchGoodsPage with an explicit page and
 * pageSize.
 */
package app.shop.classify;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface ClassifyContract {
    interface ClassifyPresenterApi {
        void trackEvent(String pageType, String pageValue);

        void loadGoodsInfo(int goodsId);

        void loadGoodsCount(int goodsType, long categoryId, int add);

        void loadCartCount();

        void loadBanners(long bannerId,String bannerType);

        void loadGoodsPage(boolean newData, long categoryId, Long subCategoryId);

        void loadCategory(int parentId);
    }

    interface ClassifyView {
        void showGoodsInfo(GoodsInfoAppDto goodsInfoAppDto);

        /**
         * The presenter passes true with an empty message and the count on success, and false with
         * the error message and 0 on failure.
         */
        void showAddResult(boolean b, String msg, int carCount);

        void showCartCount(int data);

        /**
         * The presenter passes the newData flag of the loadGoodsPage call that asked for this
         * page.
         */
        void showGoodsPage(boolean b, List<GoodsAppDto> goodsList);

        void showCategory(GoodsCategoryAppDto data);

        void showBanners(List<BannerAppDto> data);

        /**
         * Called when loadGoodsPage finds no page left to request.
         */
        void finished();
    }

    interface ClassifyModelApi {
        void trackEvent(String pageType, String pageValue, SimpleCallback<String> callback);

        void fetchGoodsInfo(int goodsId, SimpleCallback<GoodsInfoAppDto> callback);

        void fetchGoodsCount(int goodsType, Long categoryId, int add, SimpleCallback<Integer> callback);

        void fetchCartCount(SimpleCallback<Integer> callback);

        void fetchCategory(int categoryId, SimpleCallback<GoodsCategoryAppDto> callback);

        void fetchBanners(long categoryId, String bannerType, SimpleCallback<List<BannerAppDto>> callback);

        void fetchGoodsPage(int page, int pageSize, long categoryId, Long subCategoryId, SimpleCallback<Paginable<GoodsAppDto>> callback);
    }
}
