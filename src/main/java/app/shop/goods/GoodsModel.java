/*
 * Turns the three GoodsApi requests into asynchronous calls on the shared ApiClient service,
 * wrapping each SimpleCallback in an ApiCallback that is given to the enqueued call.
 */
package app.shop.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class GoodsModel extends ViewProvider<GoodsPresenter, GoodsContract.GoodsApi> {
    public GoodsModel(GoodsPresenter presenter) {
        super(presenter);
    }

    @Override
    public GoodsContract.GoodsApi getContract() {
        // A new stateless implementation is returned on each call, so callers may call getContract
        // once per request.
        return new GoodsContract.GoodsApi() {
            @Override
            public void requestGoods(int pageIndex, int pageSize, long id1, long id2, SimpleCallback<Paginable<GoodsAppDto>> callback) {
                // pageIndex arrives counting from 1, as the presenter increments it before
                // sending; the other fixed arguments are sent as given.
                ApiClient.getInstance().getService()
                        .listGoods(pageIndex, pageSize, null, id1, id2, "")
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestDetail(int id, SimpleCallback<GoodsInfoAppDto> callback) {
                ApiClient.getInstance().getService()
                        .getGoodsInfo(id)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestCart(int id, Long skuId, int count, SimpleCallback<Integer> callback) {
                // The service takes the SKU id first, unlike this method's parameter order, and
                // skuId may be null when no SKU was chosen.
                ApiClient.getInstance().getService()
                        .addGoodsCar(skuId, id, count)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
