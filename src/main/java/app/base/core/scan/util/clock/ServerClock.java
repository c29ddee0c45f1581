package app.base.core.scan.util.clock;

import java.util.Date;

/**
 * The server's time for QR tokens. The SDK is given no server time, so it is never synced and
 * callers use the device clock.
 */
public class ServerClock {

    public static boolean isSynced() {
        return false;
    }

    public static Date getDate() {
        return new Date();
    }
}
