/*
 * Declares the three roles of the coupon goods list screen: actions the screen asks for,
 * repository fetches that each report through a SimpleCallback, and view updates the presenter
 * pushes back. Each action is served by a fetch whose result ends in a matching view call.
 */
package app.shop.coupon.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * 描述：优惠券商品列表页面的接口
 */
public interface CouponGoodsContract {
    interface CouponGoodsActions {
        void loadPage(boolean isRefresh, int couponId);

        void loadDetail(int spuId);

        void countGoods(int spuId, long skuId, int count);

        void countAll();
    }

    interface CouponGoodsRepository {
        void fetchPage(int id, int pageIndex, int pageSize, SimpleCallback<Paginable<GoodsAppDto>> callback);

        void fetchDetail(int id, SimpleCallback<GoodsInfoAppDto> callback);

        /**
         * skuId is boxed so it may be null; the presenter passes null for a sku id of -1.
         */
        void fetchCount(int id, Long skuId, int count, SimpleCallback<Integer> callback);

        void fetchTotal(SimpleCallback<Integer> callback);
    }

    interface CouponGoodsView {
        void showDetail(GoodsInfoAppDto dto);

        void showCountResult(boolean isSuccess, String msg, int count);

        void showGoods(List<GoodsAppDto> goods);

        void showCount(int count);

        void finished();
    }

}
