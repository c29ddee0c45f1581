/*
 * Keeps a process-wide registry of open activities keyed by their class, plus a weak reference to
 * the activity last marked current, and uses them to send the user to the login or
 * membership-expiry screen. Callers push an activity when it opens and pop it when it closes, and
 * finishAll finishes every registered one and empties the map. One loggingOut flag guards both
 * forceLogout and showVipExpired, so only the first of them runs until setLoggingOut(false) clears
 * it.
 */
package app.util;

import android.app.Activity;

import app.util.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Activity stack management tool class
 */
public class ActivityStack {

    /**
     * Marked volatile so that the double-checked creation in getInstance hands other threads a
     * fully built object.
     */
    private static volatile ActivityStack instance;
    private WeakReference<Activity> currentActivity;
    private boolean loggingOut = false;

    /**
     * Holds one entry per class. Pushing a second instance of the same class replaces the first,
     * and pop removes whatever instance is held for that class, even a newer one. Insertion order
     * is kept.
     */
    private LinkedHashMap<Class<?>, Activity> activities = new LinkedHashMap<Class<?>, Activity>();

    private ActivityStack() {
        // empty but Private
    }

    public static ActivityStack getInstance() {
        if (null == instance) {
            synchronized (ActivityStack.class) {
                if (null == instance) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * Returns activity stack size.
     */
    public int getCount() {
        return activities.size();
    }

    public void push(Activity activity) {
        if (activities != null) {
            activities.put(activity.getClass(), activity);
        }
    }

    /**
     * Finish all activities
     */
    public void finishAll() {
        for (Map.Entry<Class<?>, Activity> entry : activities.entrySet()) {
            Activity activity = entry.getValue();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /***
     * 获取当前activity
     */
    public Activity getCurrentActivity() {
        if (currentActivity != null && currentActivity.get() != null) {
            return currentActivity.get();
        }
        return null;
    }

    public void forceLogout() {
        if (!loggingOut) {
            ToastUtils.show("请重新登录");
            loggingOut = true;
            AppSettings.getInstance().clear2();
            getInstance().finishAll();
            ARouter.getInstance()
                    .build("/base/login/LoginActivity")
                    .navigation();
        }
    }

    /**
     * Pop single activity from stack.
     */
    public void pop(Activity activity) {
        if (activities != null) {
            activities.remove(activity.getClass());
        }
    }

    /***
     * 存起当前activity
     */
    public void setCurrentActivity(Activity currentActivity) {
        // The weak reference lets a destroyed activity be collected; getCurrentActivity then
        // returns null.
        this.currentActivity = new WeakReference<>(currentActivity);
    }

    public void setLoggingOut(boolean loggingOut) {
        this.loggingOut = loggingOut;
    }

    public void showVipExpired() {
        if (!loggingOut) {
            loggingOut = true;
            getInstance().finishAll();
            ARouter.getInstance()
                    .build("/base/vip/expire/VipExpireActivity")
                    .navigation();
        }
    }
}
