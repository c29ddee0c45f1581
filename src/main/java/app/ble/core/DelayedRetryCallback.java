/*
 * Used by ScanTask when Bluetooth was off: once it is enabled, this waits 100 ms and reruns
 * openDoor through ScanRetryTask.
 */
package app.ble.core;

public class DelayedRetryCallback implements BluetoothEnabledCallback {
    public final ScanTask task;

    public DelayedRetryCallback(ScanTask task) {
        this.task = task;
    }

    @Override
    public void onReady() {
        BleManager.getHandler(this.task.manager).postDelayed(new ScanRetryTask(this), 100L);
    }
}
