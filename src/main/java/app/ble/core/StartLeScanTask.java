package app.ble.core;

import android.bluetooth.BluetoothAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts the legacy LE scan with the callback's scanner and raises the shared isScanning flag.
 */
public class StartLeScanTask implements Runnable {
    public final StartScanCallback callback;

    public StartLeScanTask(StartScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        BluetoothAdapter adapter = BleAdapterManager.getAdapter(this.callback.manager);
        BaseLeScanner baseLeScanner = this.callback.scanner;
        adapter.startLeScan(baseLeScanner);
        AtomicBoolean atomicBoolean = BleAdapterManager.isScanning;
        // The flag is set whatever startLeScan returns.
        atomicBoolean.set(true);
    }
}
