package app.base.core.scan.util.clock;

import java.util.Date;

/**
 * The server's time, once known: the offset from the device clock. Until then isSynced is false
 * and callers use the device clock.
 */
public class ServerClock {
    private static volatile boolean synced = false;
    private static volatile long offset = 0;

    public static boolean isSynced() {
        return synced;
    }

    public static Date getDate() {
        return new Date(System.currentTimeMillis() + offset);
    }
}
