/*
 * Turns the presenter's data requests into queued calls on the shared ApiClient service. Each
 * result is delivered back through an ApiCallback that wraps the caller's SimpleCallback.
 */
package app.banner2;

import com.xx.common.entity.BannerAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class PrivilegeRepository extends ViewProvider<PrivilegePresenter, BannerContract.PrivilegeDataSource> {

    public PrivilegeRepository(PrivilegePresenter presenter) {
        super(presenter);
    }

    @Override
    public BannerContract.PrivilegeDataSource getContract() {
        return new BannerContract.PrivilegeDataSource() {
            @Override
            public void sendTrackEvent(String pageName, String schemeUrl, SimpleCallback<String> callback) {
                // A null or empty schemeUrl records only the page key. Any other value is recorded
                // as an event together with the page name.
                if (schemeUrl == null || schemeUrl.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticKey(pageName).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticEvent(pageName, schemeUrl).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void requestBanners(SimpleCallback<List<BannerAppDto>> simpleCallback) {
                // Asks for the banner list under the fixed USER_PRIVILEGE key.
                ApiClient.getInstance().getService().listBanners("USER_PRIVILEGE", "").enqueue(new ApiCallback<>(simpleCallback));
            }
        };
    }
}
