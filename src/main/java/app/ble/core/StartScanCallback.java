/*
 * Enable-then callback for scanning. On onReady it submits a StartLeScanTask to the shared
 * TaskExecutor, and does nothing when no scanner was given.
 */
package app.ble.core;

import app.device.report.TaskExecutor;

public class StartScanCallback implements BluetoothEnabledCallback {
    public final BleAdapterManager manager;

    public final BaseLeScanner scanner;

    public StartScanCallback(BleAdapterManager manager, BaseLeScanner scanner) {
        this.manager = manager;
        this.scanner = scanner;
    }

    @Override
    public void onReady() {
        if (this.scanner != null) {
            TaskExecutor.getInstance().execute(new StartLeScanTask(this));
        }
    }
}
