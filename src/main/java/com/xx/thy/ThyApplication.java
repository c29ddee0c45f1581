/*
 * Application class that, only in the process named "com.xx.thy", loads saved settings, gives the
 * API client the app version, base token and channel, and then starts ARouter. Other processes
 * skip all three steps.
 */
package com.xx.thy;

import com.umeng.analytics.AnalyticsConfig;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.App;
import app.binding.AppConfig;
import app.net.client.ApiClient;
import app.util.AppSettings;
import app.util.ProcessUtils;
import app.util.ShareHelper;
import app.modules.common.util.AppInfo;

public class ThyApplication extends App {

    private String processName;
    private boolean debug;

    /**
     * Log and debug modes have to be switched on before init to take effect; with debug false only
     * init runs.
     */
    private void initAnalytics(boolean debug) {
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    private void initUserInfo() {
        //ApiClient登录信息
        String version = AppInfo.getVersionName();
        String baseToken = AppSettings.getInstance().getBaseToken();
        ApiClient.getInstance().setAppVersion(version)
                .setBaseToken(baseToken);

        //ApiClient渠道信息
        String channel = AnalyticsConfig.getChannel(this);
        ApiClient.getInstance().setChannel(channel);
    }

    private void initLogging(boolean debug) {
        AppConfig.setTestEnvironment(debug);
        AppSettings.getInstance().loadFromPrefs();
    }

    /**
     * Starts the outside SDKs (sharing and its analytics), which only run once the user has
     * agreed to the privacy policy.
     */
    public void initSdks(boolean debug) {
        ShareHelper.initShareSdk(debug);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        processName = ProcessUtils.getProcessName();
        // debug is fixed to false, so ARouter logging stays off and the test-environment flag is
        // set to false.
        debug = false;
        if ("com.xx.thy".equals(processName)) {
            // initLogging goes first so the settings are loaded from preferences before
            // initUserInfo reads the base token.
            initLogging(debug);
            initUserInfo();
            initAnalytics(debug);
        }
    }
}
