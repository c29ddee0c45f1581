/*
 * Main-thread step of stop: disconnects through BleAdapterManager, then cancelScan stops the timer
 * and the scan and reports the finish.
 */
package app.ble.core;

public class ScanCancelTask implements Runnable {
    public final BluetoothScanManager scanner;

    public ScanCancelTask(BluetoothScanManager scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        BluetoothScanManager.getDeviceManager(scanner).disconnect();
        scanner.cancelScan();
    }
}
