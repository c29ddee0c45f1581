package com.lc.lib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of one flow (such as a booking), so that its last step can close them all.
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    private ActivityCollector() {
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
