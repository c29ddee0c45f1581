// Stand-in for the JPush Android SDK: no push service here, so no device is registered.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** The id this device was registered under: empty while nothing is registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Drops the alias from the push service: there is none here. */
    public static void deleteAlias(Context context, int sequence) {
    }

    /** Reports an opened notification to the push service: there is none here. */
    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
    }

    /** Drops the alias this device was pushed to under: nothing is registered here. */
    public static void deleteAlias(Context context, int sequence) {
    }
}
