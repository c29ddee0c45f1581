/*
 * Finds the current process's name by matching its pid against the running app processes.
 */
package app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import app.base.App;

/**
 * The name of the process this code runs in.
 */
public class ProcessUtils {

    public static String getProcessName() {
        Context context = App.getAppContext();
        ActivityManager manager = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Used when there is no context, no process list or no pid match.
        // Application.getProcessName exists from API 28.
        return Application.getProcessName();
    }
}
