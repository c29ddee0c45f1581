/*
 * Maps each category-screen model call to one asynchronous request on the shared ApiClient
 * service, with the caller's SimpleCallback wrapped in an ApiCallback. Besides forwarding, it
 * fills in values. Tracking picks the key-only or the key-value endpoint by whether pageValue is
 * empty. Banners fall back to the "SHOP" type and send the category id as text. Goods pages add
 * fixed extra arguments. No state is kept between calls.
 */
package app.shop.classify;

import android.text.TextUtils;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

public class ClassifyModel extends ViewProvider<ClassifyPresenter, ClassifyContract.ClassifyModelApi> {


    public ClassifyModel(ClassifyPresenter viewDelegate) {
        super(viewDelegate);
    }

    @Override
    public ClassifyContract.ClassifyModelApi getContract() {
        return new ClassifyContract.ClassifyModelApi() {
            @Override
            public void trackEvent(String pageType, String pageValue, SimpleCallback<String> callback) {
                // A null or empty pageValue records only pageType; otherwise both values are
                // recorded.
                if (pageValue == null || pageValue.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticKey(pageType).enqueue(new ApiCallback<>(callback));
                }else {
                    ApiClient.getInstance().getService().recordStatisticEvent(pageType,pageValue).enqueue(new ApiCallback<>(callback));
                }

            }

            @Override
            public void fetchGoodsInfo(int goodsId, SimpleCallback<GoodsInfoAppDto> callback) {
                ApiClient.getInstance().getService().getGoodsInfo(goodsId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchGoodsCount(int goodsType, Long categoryId, int add, SimpleCallback<Integer> callback) {
                // categoryId may be null here; ClassifyPresenter passes null when its own caller
                // gave -1.
                ApiClient.getInstance().getService().addGoodsCar(categoryId, goodsType, add).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchCartCount(SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().getGoodsCarCount().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchCategory(int categoryId, SimpleCallback<GoodsCategoryAppDto> callback) {
                ApiClient.getInstance().getService().getGoodsCategory(categoryId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchBanners(long categoryId, String bannerType, SimpleCallback<List<BannerAppDto>> callback) {
                // TextUtils.isEmpty is true for null and for "", so fetchBanners(12, null)
                // requests type "SHOP" with id "12".
                ApiClient.getInstance().getService().listBanners(TextUtils.isEmpty(bannerType)?"SHOP":bannerType,String.valueOf(categoryId)).enqueue(new ApiCallback<>(callback));
            }



            @Override
            public void fetchGoodsPage(int page, int pageSize, long categoryId, Long subCategoryId, SimpleCallback<Paginable<GoodsAppDto>> callback) {
                // subCategoryId may be null when the presenter's caller gave -1. page and pageSize
                // come from ClassifyPresenter's paging fields.
                ApiClient.getInstance().getService().listGoods(page, pageSize, null, categoryId, subCategoryId, "").enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
