/*
 * Sends the goods list request through the shared ApiClient service, asking the points-exchange
 * list for the GOODS type. The call is enqueued with the presenter's SimpleCallback wrapped in
 * ApiCallback, so the outcome arrives later rather than as a return value.
 */
package user.points.goods;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class GoodsModel extends ViewProvider<GoodsPresenter, GoodsContract.GoodsApi> {
    public GoodsModel(GoodsPresenter presenter) {
        super(presenter);
    }
    /**
     * Returns a new stateless object on each call.
     */
    @Override public GoodsContract.GoodsApi getContract() {
        return new GoodsContract.GoodsApi() {
            @Override public void fetchGoods(
                    int pageIndex,
                    int pageSize,
                    SimpleCallback<Paginable<PointsGoodsUserAppDto>> callback) {
                ApiClient.getInstance()
                        .getService()
                        .listPointsExchanges("GOODS", pageIndex, pageSize)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
