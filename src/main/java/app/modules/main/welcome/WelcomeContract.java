/*
 * Groups the three interfaces of the splash screen's layers. Actions are what the screen asks for:
 * an upgrade check, launch-screen content, init data and event reporting. Requests are the model's
 * matching server calls, each completing through a SimpleCallback. Callback carries the results
 * back to the screen.
 */
package app.modules.main.welcome;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.UpgradeAppDto;
import com.xx.common.entity.V2InitDataAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * Contracts of the splash screen: its actions, the results it is told of and the model's requests.
 */
public interface WelcomeContract {

    /**
     * Each action has a matching Requests method. loadInitData takes no token, so the device token
     * is supplied further down, at fetchInitData.
     */
    interface Actions {
        void checkUpgrade();

        void loadLaunchScreen(String type, int typeId);

        void loadInitData();

        void reportEvent(String key, String data);
    }

    /**
     * Init data has separate success and failure calls. An upgrade check reports failure with a
     * null argument to its single callback.
     */
    interface Callback {
        /** upgrade is null when the check failed. */
        void onUpgradeCheck(UpgradeAppDto upgrade);

        void onInitData(V2InitDataAppDto data);

        void onInitFailed();

        void onLaunchScreen(KeyValueAppDto<String, List<LaunchScreenAppDto>> data);
    }

    interface Requests {
        void fetchUpgrade(SimpleCallback<UpgradeAppDto> callback);

        void fetchLaunchScreen(String type, int typeId, SimpleCallback<KeyValueAppDto<String, List<LaunchScreenAppDto>>> callback);

        /**
         * The device token is the only input the init request takes.
         */
        void fetchInitData(String deviceToken, SimpleCallback<V2InitDataAppDto> callback);

        void postEvent(String key, String data, SimpleCallback<String> callback);
    }
}
