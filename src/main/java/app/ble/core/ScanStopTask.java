/*
 * Timeout step on the main thread: calls stop on the scan manager of the ScheduledScanTask that
 * posted it, which cancels the scan.
 */
package app.ble.core;

import app.sdk.core.scan.util.Logger;

public class ScanStopTask implements Runnable {
    public final ScheduledScanTask scanTask;

    public ScanStopTask(ScheduledScanTask scanTask) {
        this.scanTask = scanTask;
    }

    @Override
    public void run() {
        scanTask.scanner.stop();
        Logger.logEvent("stop scan");
    }
}
