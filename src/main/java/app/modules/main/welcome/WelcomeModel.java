/*
 * Implements the splash screen's Requests contract by turning each one into an asynchronous call
 * on the shared ApiClient service. Every call is wrapped in an ApiCallback that hands the result
 * to the SimpleCallback the caller gave. The model keeps no state of its own and works only
 * through that service.
 */
package app.modules.main.welcome;

import android.os.Build;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.UpgradeAppDto;
import com.xx.common.entity.V2InitDataAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

/**
 * The splash screen's requests to the server.
 */
public class WelcomeModel extends ViewProvider<WelcomePresenter, WelcomeContract.Requests> {

    public WelcomeModel(WelcomePresenter presenter) {
        super(presenter);
    }

    @Override
    public WelcomeContract.Requests getContract() {
        // Returns a new anonymous instance on every call. All of them behave the same, since none
        // holds any fields.
        return new WelcomeContract.Requests() {
            @Override
            public void fetchUpgrade(SimpleCallback<UpgradeAppDto> callback) {
                // enqueue runs the request in the background and returns at once. The result
                // arrives later through the ApiCallback wrapping callback.
                ApiClient.getInstance().getService().checkUpgrade().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchLaunchScreen(String type, int typeId, SimpleCallback<KeyValueAppDto<String, List<LaunchScreenAppDto>>> callback) {
                // Adds the device model from Build.MODEL to the caller's type and typeId, so
                // content can be chosen per device.
                ApiClient.getInstance().getService().getLaunchScreen(Build.MODEL, type, typeId).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchInitData(String deviceToken, SimpleCallback<V2InitDataAppDto> callback) {
                ApiClient.getInstance().getService().getInitData(deviceToken).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void postEvent(String key, String data, SimpleCallback<String> callback) {
                // Sends the event key and its data as given; the caller's callback receives the
                // server's String reply.
                ApiClient.getInstance().getService().recordStatisticEvent(key, data).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
