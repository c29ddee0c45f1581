/*
 * Declares the three interfaces the banner screen's layers talk through: the view shows banners,
 * the presenter loads banners and records events, and the data source makes the matching network
 * calls.
 */
package app.banner2;

import com.xx.common.entity.BannerAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface BannerContract {

    interface BannerView {
        void showBanners(List<BannerAppDto> data);
    }

    interface PrivilegeDataSource {
        void requestBanners(SimpleCallback<List<BannerAppDto>> simpleCallback);

        void sendTrackEvent(String pageName, String schemeUrl, SimpleCallback<String> callback);
    }

    interface PrivilegeActions {
        void loadBanners();

        void trackEvent(String eventId, String data);
    }
}
