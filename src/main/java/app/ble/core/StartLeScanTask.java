/*
 * Does the same work as StartLeScanRunnable, but reads the adapter manager and scanner from a
 * StartScanCallback, which submits it to TaskExecutor.
 */
package app.ble.core;

import android.bluetooth.BluetoothAdapter;

public class StartLeScanTask implements Runnable {
    public final StartScanCallback callback;

    public StartLeScanTask(StartScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        BluetoothAdapter adapter = BleAdapterManager.getAdapter(this.callback.manager);
        adapter.startLeScan(this.callback.scanner);
        BleAdapterManager.isScanning.set(true);
    }
}
