/*
 * Starts a legacy LE scan with the given scanner on whichever thread runs it, then raises the
 * shared static isScanning flag. The flag is set whatever startLeScan returns.
 */
package app.ble.core;

import android.bluetooth.BluetoothAdapter;

public class StartLeScanRunnable implements Runnable {

    public final BleAdapterManager manager;
    public final BaseLeScanner scanner;

    public StartLeScanRunnable(BleAdapterManager manager, BaseLeScanner scanner) {
        this.manager = manager;
        this.scanner = scanner;
    }

    @Override
    public void run() {
        BluetoothAdapter adapter = BleAdapterManager.getAdapter(this.manager);
        adapter.startLeScan(this.scanner);
        BleAdapterManager.isScanning.set(true);
    }
}
