/*
 * Runs on the executor thread when the scan timeout fires and hands ScanStopTask to the main
 * thread through postTask.
 */
package app.ble.core;

public class ScheduledScanTask implements Runnable {
    public final BluetoothScanManager scanner;

    public ScheduledScanTask(BluetoothScanManager scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        BluetoothScanManager.postTask(scanner, new ScanStopTask(this));
    }
}
