/*
 * Implements the home repository: each method builds a call on ApiClient's service and enqueues it
 * asynchronously, with an ApiCallback wrapping the caller's SimpleCallback, so results come back
 * only through that callback. No state is kept. getContract returns a new anonymous repository
 * each time, and the presenter calls it once per request.
 */
package app.shop.home;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsIndexAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class ShopHomeModelImpl extends ViewProvider<ShopHomePresenterImpl, HomeContract.HomeRepository> {


    public ShopHomeModelImpl(ShopHomePresenterImpl shopHomePresenter) {
        super(shopHomePresenter);
    }

    @Override
    public HomeContract.HomeRepository getContract() {
        return new HomeContract.HomeRepository() {
            @Override
            public void postStat(String event, String label, SimpleCallback<String> callback) {
                // A non-empty label sends both event and label to recordStatisticEvent. A null or
                // "" label sends only the event to recordStatisticKey.
                if (label != null && !label.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticEvent(event, label).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(event).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void fetchGoodsInfo(int goodsId, SimpleCallback<GoodsInfoAppDto> callback) {
                ApiClient.getInstance().getService().getGoodsInfo(goodsId).enqueue(new ApiCallback<>(callback));

            }

            @Override
            public void fetchGoodsCount(int goodsId, Long mskuId, int number, SimpleCallback<Integer> callback) {
                // The service takes mskuId first, then goodsId and number, which is not the order
                // this method receives them. mskuId may be null, because the presenter turns -1
                // into null.
                ApiClient.getInstance().getService().addGoodsCar(mskuId, goodsId, number).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchBanners(SimpleCallback<List<BannerAppDto>> callback) {
                // The banner list is always requested with the fixed arguments "SHOP" and "".
                ApiClient.getInstance().getService().listBanners("SHOP", "").enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchGoodsPage(int pageNum, int pageSize, long categoryId, SimpleCallback<Paginable<GoodsAppDto>> callback) {
                // categoryId is the headlinesId that the presenter's loadGoods receives. The other
                // arguments are fixed constants.
                ApiClient.getInstance().getService().listGoods(pageNum, pageSize, true, categoryId, null, "").enqueue(new ApiCallback<>(callback));

            }

            @Override
            public void fetchLabel(int variable, SimpleCallback<String> callback) {
                // The value is passed to completePointsTask unchanged, and the response string
                // goes straight to the callback.
                ApiClient.getInstance().getService().completePointsTask(variable).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchIndex(SimpleCallback<GoodsIndexAppDto> callback) {
                ApiClient.getInstance().getService().getGoodsIndex().enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
