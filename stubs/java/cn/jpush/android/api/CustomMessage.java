// Stand-in for JPush: a custom (silent) message as its receiver sees it.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String message;
    public String extra;
}
