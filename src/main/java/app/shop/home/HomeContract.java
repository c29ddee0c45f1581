/*
 * Defines the shop home screen's three roles: actions the fragment calls on the presenter,
 * repository fetches that each report through a SimpleCallback, and view updates the fragment
 * implements for banners, index data, goods pages, the SKU dialog and cart results.
 */
package app.shop.home;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsIndexAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * 描述：商城首页接口
 */
public interface HomeContract {
    interface HomeActions {

        /**
         * Takes an event name and a params string; the shown callers build the string with
         * PageNames.buildPageParams.
         */
        void trackEvent(String event, String params);
        /**
         * 商品列表点击事件
         * @param id 商品 ID
         */
        void onGoodsClick(int id);

        /**
         * 添加购物车
         * @param position
         * @param id
         * @param count
         */
        void onAddToCart(int position, long id, int count);

        /**
         * 加载商品分类 & 头条秘诀
         */
        void loadHome();

        /**
         * 加载商品列表
         * @param isRefresh
         */
        void loadGoods(boolean isRefresh, long categoryId);

        /**
         * The fragment calls trackExposure together with loadHome, and trackWebClick just before
         * opening the H5 activity link.
         */
        void trackExposure();
        void trackWebClick();
    }
    interface HomeRepository {
        void postStat(String event, String params, SimpleCallback<String> callback);
        /**
         * 商品 SKU 信息
         *
         * @param id
         * @param callback
         */
        void fetchGoodsInfo(int id, SimpleCallback<GoodsInfoAppDto> callback);

        /**
         * skuId is boxed so it can be null.
         */
        void fetchGoodsCount(int id, Long skuId, int count, SimpleCallback<Integer> callback);

        /**
         * 加载首页轮播图
         *
         * @param callback
         */
        void fetchBanners(SimpleCallback<List<BannerAppDto>> callback);

        /**
         * 加载商品列表
         *
         * @param callback
         */
        void fetchGoodsPage(int pageIndex, int pageSize, long categoryId, SimpleCallback<Paginable<GoodsAppDto>> callback);

        void fetchLabel(int businessType, SimpleCallback<String> callback);

        /**
         * 加载首页数据
         *
         * @param callback
         */
        void fetchIndex(SimpleCallback<GoodsIndexAppDto> callback);
    }

    interface HomeView {

        void showCartDialog(GoodsInfoAppDto dto);

        /**
         * The fragment posts count in a CarEvent on success and shows msg on failure.
         */
        void onAddResult(boolean isSuccess, String msg, int count);

        /**
         * 展示轮播图数据
         */
        void showBanners(List<BannerAppDto> banners);

        /**
         * 加载商品分类
         * & 加载家庭头条
         */
        void showIndex(GoodsIndexAppDto data);
        /**
         * 显示商品列表
         * @param isRefresh
         * @param appDtos
         */
        void showGoodsPage(boolean isRefresh, List<GoodsAppDto> appDtos);

        /**
         * The fragment responds by disabling load more until the next pull-to-refresh.
         */
        void finished();
    }
}
