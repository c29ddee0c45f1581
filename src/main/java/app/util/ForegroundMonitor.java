/*
 * Reports when the app as a whole moves to the foreground or background by counting started
 * activities through the Application's lifecycle callbacks. register stores the listener and hooks
 * up the callbacks, and unregister removes them. The count lives in the callbacks object, so it
 * persists across re-registration.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * @Description APP前后台监测
 */
public class ForegroundMonitor {

    private ForegroundListener listener;

    public void register(Application application, ForegroundListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Counts only the starts seen after register, so register must run before the first
        // activity starts for the count to match.
        private int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            // Fires only on the step from 0 to 1. Moving between activities, where the next one
            // starts before the previous one stops, raises no event.
            if (startedCount == 1 && listener != null) {
                listener.onForeground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0 && listener != null) {
                listener.onBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

}
