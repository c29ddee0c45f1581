// Stand-in for JPush: no push service here, so the device has no registration id and alias and report calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
