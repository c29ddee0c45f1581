package com.xx.thy;

import com.umeng.analytics.AnalyticsConfig;

import g.b.a.a.f.ARouter;

import app.base.App;
import app.binding.AppConfig;
import app.net.client.ApiClient;
import app.util.AppSettings;
import app.util.AppVersionUtils;
import app.util.ProcessUtils;

public class ThyApplication extends App {

    private String processName;
    private boolean debug;

    private void initAnalytics(boolean debug) {
        if (debug) {
            ARouter.q();
            ARouter.p();
        }
        ARouter.init(this);
    }

    private void initUserInfo() {
        //ApiClient登录信息
        String version = AppVersionUtils.getVersionName();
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

    @Override
    public void onCreate() {
        super.onCreate();
        processName = ProcessUtils.getProcessName();
        // debug is fixed to false here. The ARouter debug calls therefore never run, and the test
        // environment stays off.
        debug = false;
        // Only the process named "com.xx.thy" runs setup; any other process of the app skips all
        // three steps.
        if ("com.xx.thy".equals(processName)) {
            // Settings are loaded from prefs before initUserInfo reads the base token from them.
            initLogging(debug);
            initUserInfo();
            initAnalytics(debug);
        }
    }
}
