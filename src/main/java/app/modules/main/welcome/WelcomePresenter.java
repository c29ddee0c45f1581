/*
 * Each action on the returned contract asks the model's contract to start one request and passes a
 * SimpleCallback that forwards the outcome to the view's contract. Every forward first checks
 * getView() for null, so an outcome that arrives after the view is gone is dropped. Upgrade and
 * init outcomes reach the view on both success and error; the launch-screen request reports only
 * success, and reported events ignore their outcome.
 */
package app.modules.main.welcome;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.UpgradeAppDto;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.thy.welcome.WelcomeActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.AppSettings;

import java.util.List;

/**
 * Runs the splash screen's requests and hands each result to the screen. A failed upgrade check
 * counts as no upgrade; a failed init load is reported as onInitFailed.
 */
public class WelcomePresenter extends BasePresenter<WelcomeActivity, WelcomeModel, WelcomeContract.Actions> {

    @Override
    public WelcomeModel createModel() {
        return new WelcomeModel(this);
    }

    @Override
    public WelcomeContract.Actions getContract() {
        // A fresh anonymous contract is built on each getContract call; it keeps no fields of its
        // own and reaches the model only through the presenter's model field when an action runs.
        return new WelcomeContract.Actions() {
            @Override
            public void checkUpgrade() {
                model.getContract().fetchUpgrade(new SimpleCallback<UpgradeAppDto>() {
                    @Override
                    public void onSuccess(UpgradeAppDto data) {
                        if (getView() != null) {
                            getView().createContract().onUpgradeCheck(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            // Null stands for no upgrade here, so the view's onUpgradeCheck must
                            // accept null as well as a result.
                            getView().createContract().onUpgradeCheck(null);
                        }
                    }
                });
            }

            @Override
            public void loadLaunchScreen(String type, int typeId) {
                model.getContract().fetchLaunchScreen(type, typeId, new SimpleCallback<KeyValueAppDto<String, List<LaunchScreenAppDto>>>() {
                    @Override
                    public void onSuccess(KeyValueAppDto<String, List<LaunchScreenAppDto>> data) {
                        if (getView() != null) {
                            getView().createContract().onLaunchScreen(data);
                        }
                    }

                    // Errors are swallowed: on failure the view gets no launch-screen call at all,
                    // so it must not wait on one.
                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }

            @Override
            public void loadInitData() {
                // The device token is read from AppSettings when the call is made, so it is
                // whatever was stored before loadInitData runs.
                model.getContract().fetchInitData(AppSettings.getInstance().getDeviceToken(), new SimpleCallback<V2InitDataAppDto>() {
                    @Override
                    public void onSuccess(V2InitDataAppDto data) {
                        if (getView() != null) {
                            getView().createContract().onInitData(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().createContract().onInitFailed();
                        }
                    }
                });
            }

            @Override
            public void reportEvent(String key, String data) {
                // Both outcomes are ignored and the view is never told.
                model.getContract().postEvent(key, data, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
        };
    }
}
