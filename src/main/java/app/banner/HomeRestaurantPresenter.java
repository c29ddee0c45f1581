/*
 * Drives banner loading for RestaurantActivity. The listener from getContract asks BannerModel for
 * banners of the given type and product type, and the reply is routed back to the activity's view
 * contract. createModel hands the presenter itself to the new model.
 */
package app.banner;

import com.xx.common.entity.BannerAppDto;
import com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant.RestaurantActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class HomeRestaurantPresenter extends BasePresenter<RestaurantActivity,
        BannerModel, BannerContract.BannerClickListener> {

    @Override
    public BannerContract.BannerClickListener getContract() {
        return new BannerContract.BannerClickListener() {
            @Override
            public void onBannerClick(String bannerType, int productType) {
                // With no model the call does nothing and no callback fires.
                if (model != null) {
                    model.getContract().loadBanners(bannerType, productType, new SimpleCallback<List<BannerAppDto>>() {

                        @Override
                        public void onError(int code, String message) {
                            // The view is checked because it can be detached before the reply
                            // arrives; on error the server message is toasted.
                            if (HomeRestaurantPresenter.this.getView() != null) {
                                HomeRestaurantPresenter.this.getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(List<BannerAppDto> data) {
                            // Loading is hidden on both outcomes, then the list goes on unchanged
                            // to showBanners.
                            if (HomeRestaurantPresenter.this.getView() != null) {
                                HomeRestaurantPresenter.this.getView().hideLoading();
                                HomeRestaurantPresenter.this.getView().createContract().showBanners(data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public BannerModel createModel() {
        return new BannerModel(this);
    }

}
