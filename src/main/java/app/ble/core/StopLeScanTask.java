package app.ble.core;

import android.bluetooth.BluetoothAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stops the scan using the callback stored in BleManager2, then clears that callback and lowers
 * isScanning.
 */
public class StopLeScanTask implements Runnable {

    public final BleManager2 manager;

    public StopLeScanTask(BleManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        BluetoothAdapter adapter = BleManager2.getAdapter(this.manager);
        BluetoothAdapter.LeScanCallback leScanCallback = BleManager2.getScanCallback(this.manager);
        // The adapter only stops a scan when given the same callback object that was passed to
        // startLeScan.
        adapter.stopLeScan(leScanCallback);
        BleManager2.setScanCallback(this.manager, null);
        AtomicBoolean atomicBoolean = BleManager2.isScanning;
        atomicBoolean.set(false);
    }
}
