/*
 * Logging helpers that, when enabled, find the calling method from a fresh stack trace, store its
 * file name, method name and line number in static fields, and write the message to the Android
 * log with the file name as tag. Each level method runs the same capture-then-format sequence, so
 * captureCaller must run before formatMessage reads the fields.
 */
package app.util;

import android.util.Log;

public class LogUtils {
    /**
     * Written by captureCaller and read by formatMessage and the Log tag; being static, they hold
     * only the most recent caller across all levels and threads.
     */
    public static String fileName;
    public static String methodName;
    public static int lineNumber;

    /**
     * Returns a constant false, so every level method below returns at its first check and nothing
     * is captured or logged.
     */
    public static boolean isEnabled() {
        // 调试期间建议打开日志
        // 发布应用时建议关闭日志
        return false;
    }

    private static String formatMessage(String log) {
        StringBuffer message = new StringBuffer();
        message.append("=======")
                .append(methodName)
                .append("(")
                .append(fileName)
                .append(":")
                .append(lineNumber)
                .append(")")
                .append("=======")
                .append(":")
                .append(log);
        return message.toString();
    }

    public static void debug(String log) {
        if (!isEnabled()) {
            return;
        }
        // Frame 0 of this Throwable's stack is the logging method itself, so captureCaller takes
        // frame 1, the code that called it.
        Throwable throwable = new Throwable();
        StackTraceElement[] stackTraceElement = throwable.getStackTrace();
        captureCaller(stackTraceElement);
        Log.d(fileName, formatMessage(log));
    }

    public static void error(String log) {
        if (!isEnabled()) {
            return;
        }
        Throwable throwable = new Throwable();
        StackTraceElement[] stackTraceElement = throwable.getStackTrace();
        captureCaller(stackTraceElement);
        Log.e(fileName, formatMessage(log));
    }

    private static void captureCaller(StackTraceElement[] stackTraceElement) {
        // Index 1 is correct only when called directly from a level method with the stack taken
        // there; adding another wrapper layer would shift the caller to index 2.
        fileName = stackTraceElement[1].getFileName();
        methodName = stackTraceElement[1].getMethodName();
        lineNumber = stackTraceElement[1].getLineNumber();
    }

    public static void info(String log) {
        if (!isEnabled()) {
            return;
        }
        Throwable throwable = new Throwable();
        StackTraceElement[] stackTraceElement = throwable.getStackTrace();
        captureCaller(stackTraceElement);
        Log.i(fileName, formatMessage(log));
    }

    public static void verbose(String log) {
        if (!isEnabled()) {
            return;
        }
        Throwable throwable = new Throwable();
        StackTraceElement[] stackTraceElement = throwable.getStackTrace();
        captureCaller(stackTraceElement);
        Log.v(fileName, formatMessage(log));
    }

    public static void warn(String log) {
        if (!isEnabled()) {
            return;
        }
        Throwable throwable = new Throwable();
        StackTraceElement[] stackTraceElement = throwable.getStackTrace();
        captureCaller(stackTraceElement);
        Log.w(fileName, formatMessage(log));
    }
}
