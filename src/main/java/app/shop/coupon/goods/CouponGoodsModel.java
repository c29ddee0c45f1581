/*
 * Supplies the coupon goods repository by turning each fetch into a request on the shared
 * ApiClient service, with the caller's SimpleCallback wrapped in an ApiCallback and handed to
 * enqueue. Results therefore reach the presenter only through that callback. getContract builds a
 * new anonymous repository on every call and keeps no state of its own.
 */
package app.shop.coupon.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class CouponGoodsModel extends ViewProvider<CouponGoodsPresenter, CouponGoodsContract.CouponGoodsRepository> {

    public CouponGoodsModel(CouponGoodsPresenter presenter) {
        super(presenter);
    }

    @Override
    public CouponGoodsContract.CouponGoodsRepository getContract() {
        return new CouponGoodsContract.CouponGoodsRepository() {
            @Override
            public void fetchPage(int id, int pageIndex, int pageSize, SimpleCallback<Paginable<GoodsAppDto>> callback) {
                ApiClient.getInstance().getService().listCouponGoodsProducts(id, pageIndex, pageSize).enqueue(new ApiCallback<Paginable<GoodsAppDto>>(callback));
            }

            @Override
            public void fetchDetail(int id, SimpleCallback<GoodsInfoAppDto> callback) {
                ApiClient.getInstance().getService().getGoodsInfo(id).enqueue(new ApiCallback<GoodsInfoAppDto>(callback));
            }

            @Override
            public void fetchCount(int id, Long skuId, int count, SimpleCallback<Integer> callback) {
                // The service call takes the sku id first and the spu id second, the reverse of
                // this method's parameter order; skuId may be null.
                ApiClient.getInstance().getService().addGoodsCar(skuId, id, count).enqueue(new ApiCallback<Integer>(callback));
            }

            @Override
            public void fetchTotal(SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().getGoodsCarCount().enqueue(new ApiCallback<Integer>(callback));
            }
        };
    }
}
