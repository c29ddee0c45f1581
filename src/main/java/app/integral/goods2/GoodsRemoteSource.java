/*
 * Turns the goods contract calls into requests on the shared API service. Each request is enqueued
 * asynchronously, with the caller's callback wrapped in an ApiCallback. Event reports pick one of
 * two endpoints depending on whether an address id is present.
 */
package app.integral.goods2;

import com.xx.common.entity.PointsGoodsInfoAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class GoodsRemoteSource extends ViewProvider<GoodsPresenter,GoodsContract.GoodsApi> {

    public GoodsRemoteSource(GoodsPresenter presenter) {
        super(presenter);
    }

    @Override
    public GoodsContract.GoodsApi getContract() {
        return new GoodsContract.GoodsApi() {
            @Override
            public void fetchGoodsInfo(int goodsId, SimpleCallback<PointsGoodsInfoAppDto> callback) {
                ApiClient.getInstance().getService().getPointsGoodsInfo(goodsId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void redeemGoods(int goodsId, SimpleCallback<String> callback) {
                // Redeeming goes to the coupon exchange endpoint, and only the goods id is sent.
                ApiClient.getInstance().getService().exchangePointsForCoupon(goodsId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void submitRedeem(String couponId,String addressId, SimpleCallback<String> callback) {
                // Without an address the address-less endpoint is used
                if(addressId==null||addressId.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticKey(couponId).enqueue(new ApiCallback<>(callback));
                }else {
                    // Both ids are sent as given. A blank address made of spaces still counts as
                    // present here, because only null and empty are tested.
                    ApiClient.getInstance().getService().recordStatisticEvent(couponId,addressId).enqueue(new ApiCallback<>(callback));
                }
            }
        };
    }
}
