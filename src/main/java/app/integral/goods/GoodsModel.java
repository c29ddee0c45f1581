/*
 * Implements the goods data source by queuing calls on the shared ApiClient service, each wrapped
 * in an ApiCallback given the presenter's SimpleCallback. Nothing is cached, and each getContract
 * call builds a new stateless object.
 */
package app.integral.goods;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

public class GoodsModel extends ViewProvider<GoodsPresenter, GoodsContract.GoodsDataSource> {
    public GoodsModel(GoodsPresenter presenter) {
        super(presenter);
    }

    @Override
    public GoodsContract.GoodsDataSource getContract() {
        return new GoodsContract.GoodsDataSource() {
            @Override
            public void getGoodsInfo(int id, SimpleCallback<GoodsInfoAppDto> callback) {
                ApiClient.getInstance().getService().getGoodsInfo(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void exchangeGoods(int id, Long skuId, int qty, SimpleCallback<Integer> callback) {
                // Arguments go to addGoodsCar in the order skuId, id, qty, which differs from this
                // method's parameter order; skuId may be null here.
                ApiClient.getInstance().getService().addGoodsCar(skuId, id, qty)
                    .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void getGoodsList(int page, int pageSize, SimpleCallback<Paginable<GoodsAppDto>> callback) {
                ApiClient.getInstance().getService().listRandomGoods(page, pageSize)
                    .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
