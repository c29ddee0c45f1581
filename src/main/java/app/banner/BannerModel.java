/*
 * Supplies the banner model role to HomeRestaurantPresenter. getContract builds a new
 * implementation with no fields each call; its loadBanners sends one listBanners request through
 * ApiClient's service and queues it with an ApiCallback wrapped around the caller's callback, so
 * results reach the caller only through that callback.
 */
package app.banner;

import com.xx.common.entity.BannerAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

public class BannerModel extends ViewProvider<HomeRestaurantPresenter,
        BannerContract.BannerModelApi> {

    public BannerModel(HomeRestaurantPresenter basePresenter) {
        super(basePresenter);
    }

    @Override
    public BannerContract.BannerModelApi getContract() {
        return new BannerContract.BannerModelApi() {
            @Override
            public void loadBanners(String bannerType, int productType, SimpleCallback<List<BannerAppDto>> callback) {
                // productType goes out as a string, so 3 is sent as "3".
                ApiClient
                        .getInstance()
                        .getService()
                        .listBanners(bannerType, String.valueOf(productType))
                        .enqueue(new ApiCallback<List<BannerAppDto>>(callback));
            }
        };
    }
}
