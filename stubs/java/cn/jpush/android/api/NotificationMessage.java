// Stand-in for the JPush Android SDK: a notification as the push receiver gets it.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's extras, as JSON. */
    public String notificationExtras;
}
