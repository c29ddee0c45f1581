package app.base;

import android.content.Context;

import com.lc.lib.common.BaseApplication;

/**
 * The app's Application base: keeps the application context for code that has no other.
 */
public class App extends BaseApplication {

    private static App instance;

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
