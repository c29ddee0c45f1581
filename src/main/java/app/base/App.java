package app.base;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application base: keeps the application context for code that has no other.
 */
public class App extends Application {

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
