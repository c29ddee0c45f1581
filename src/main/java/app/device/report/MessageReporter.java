package app.device.report;

import android.content.Context;

import app.sdk.core.scan.util.Logger;

/**
 * Receives the open records (serial, result, channel, time) of each attempt and writes them to
 * the SDK log.
 */
public class MessageReporter {
    private static MessageReporter instance;

    private MessageReporter(Context context) {
    }

    public static synchronized MessageReporter getInstance(Context context) {
        if (instance == null) {
            instance = new MessageReporter(context);
        }
        return instance;
    }

    public void report(String record) {
        Logger.logEvent("open record: " + record);
    }

    public void sendMessage(String record) {
        report(record);
    }
}
