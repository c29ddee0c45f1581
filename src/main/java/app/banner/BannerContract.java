/*
 * Declares the banner feature's three roles: a listener fired with a banner type and product type,
 * a view that shows banner lists, and a model that loads them through a callback.
 */
package app.banner;

import com.xx.common.entity.BannerAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface BannerContract {
    interface BannerClickListener {
        void onBannerClick(String bannerType, int productType);
    }

    interface BannerView {
        void showBanners(List<BannerAppDto> data);
    }

    interface BannerModelApi {
        void loadBanners(String bannerType, int productType, SimpleCallback<List<BannerAppDto>> callback);
    }
}
