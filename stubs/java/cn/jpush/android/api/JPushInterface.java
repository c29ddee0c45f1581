// Stand-in for the JPush Android SDK: no push service here, so no device is registered.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** The id this device was registered under: empty while nothing is registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Reports an opened notification to the push service: there is none here. */
    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
    }
}
