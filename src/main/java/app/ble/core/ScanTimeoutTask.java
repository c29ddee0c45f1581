/*
 * Timer task that reports nulls through NearPriorScanner.notifyResult when the scan timeout
 * elapses; the token argument is ignored and only selects the public constructor.
 */
package app.ble.core;

import java.util.TimerTask;

import app.sdk.core.scan.util.Logger;

public class ScanTimeoutTask extends TimerTask {
    public final NearPriorScanner scanner;

    private ScanTimeoutTask(NearPriorScanner scanner) {
        this.scanner = scanner;
    }

    public ScanTimeoutTask(NearPriorScanner scanner, ScanTimeoutToken token) {
        this(scanner);
    }

    @Override
    public void run() {
        Logger.log("结束扫描定时器");
        scanner.notifyResult(null, null);
    }
}
