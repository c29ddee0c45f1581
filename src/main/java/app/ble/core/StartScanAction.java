/*
 * Runs once Bluetooth is enabled and calls BluetoothScanManager.start again with the original list
 * and callback and the manager's current timeout, which posts a fresh ScanStartTask.
 */
package app.ble.core;

import app.sdk.core.scan.util.Logger;

public class StartScanAction implements BluetoothEnabledCallback {
    public final ScanStartTask task;

    public StartScanAction(ScanStartTask task) {
        this.task = task;
    }

    @Override
    public void onReady() {
        task.manager.start(task.list, task.callback,
                BluetoothScanManager.getTimeout(task.manager));
        Logger.logWithTag("LHYyy", "" + BluetoothScanManager.getDeviceManager(task.manager).isEnabled());
    }
}
