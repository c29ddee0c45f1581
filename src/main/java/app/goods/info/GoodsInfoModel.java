/*
 * Implements the server requests for the goods info screen on top of the service held by the
 * ApiClient singleton. Each call is enqueued asynchronously, and its response reaches the caller's
 * SimpleCallback by wrapping that callback in ApiCallback, so results arrive later through
 * onSuccess or onError. getContract builds a new anonymous requests object on every call and keeps
 * no state of its own; the presenter given to the constructor is handed to ViewProvider.
 */
package app.goods.info;

import com.xx.common.entity.GoodsInfoAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class GoodsInfoModel extends ViewProvider<GoodsInfoPresenter, GoodsInfoContract.GoodsInfoRequests> {

    public GoodsInfoModel(GoodsInfoPresenter goodsInfoPresenter) {
        super(goodsInfoPresenter);
    }

    @Override
    public GoodsInfoContract.GoodsInfoRequests getContract() {
        return new GoodsInfoContract.GoodsInfoRequests() {

            @Override
            public void submitEvent(String event, String eventParamJson, SimpleCallback<String> callback) {
                // A null or empty parameter string selects the key-only statistic call, so only
                // the event name is recorded; otherwise the JSON goes along with the event name.
                if (eventParamJson == null || eventParamJson.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticKey(event).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticEvent(event, eventParamJson).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void requestGoods(int goodsId, SimpleCallback<GoodsInfoAppDto> callback) {
                ApiClient.getInstance().getService().getGoodsInfo(goodsId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestFavorite(String goodsId, SimpleCallback<String> callback) {
                // The first argument fixes the favorite type as goods, and no add or remove flag
                // is sent; the presenter only flips the shown state after a successful response.
                ApiClient.getInstance().getService().saveFavorite("GOODS", goodsId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestCartCount(SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().getGoodsCarCount().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestExposure(String exposureParamJson, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().recordPageStatistic(exposureParamJson).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestCoupons(Long goodsId, int couponPageNum, int couponPageSize, SimpleCallback<Integer> callback) {
                // goodsId may arrive as null when the presenter was given -1; it is passed on
                // unchanged together with the page number and page size.
                ApiClient.getInstance().getService().addGoodsCar(goodsId, couponPageNum, couponPageSize).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
