/*
 * Timer task that ends a LeScanner scan on timeout by reporting nulls through notifyFound; the
 * token argument is ignored and only selects the public constructor.
 */
package app.ble.core;

import java.util.TimerTask;

import app.sdk.core.scan.util.Logger;

public class LegacyScanTimeoutTask extends TimerTask {

    public final LeScanner scanner;

    private LegacyScanTimeoutTask(LeScanner scanner) {
        this.scanner = scanner;
    }

    public LegacyScanTimeoutTask(LeScanner scanner, LegacyScanTimeoutToken token) {
        this(scanner);
    }

    @Override
    public void run() {
        Logger.log("结束扫描定时器");
        scanner.notifyFound(null, null);
    }
}
