package app.ble.core;

import android.bluetooth.BluetoothAdapter;

/**
 * Stops the scan using the callback stored in BleAdapterManager, then clears that callback and lowers
 * isScanning.
 */
public class StopLeScanTask implements Runnable {

    public final BleAdapterManager manager;

    public StopLeScanTask(BleAdapterManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        BluetoothAdapter adapter = BleAdapterManager.getAdapter(this.manager);
        BluetoothAdapter.LeScanCallback leScanCallback = BleAdapterManager.getScanCallback(this.manager);
        // The adapter only stops a scan when given the same callback object that was passed to
        // startLeScan.
        adapter.stopLeScan(leScanCallback);
        BleAdapterManager.setScanCallback(this.manager, null);
        BleAdapterManager.isScanning.set(false);
    }
}
