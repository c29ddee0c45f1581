/*
 * Main-looper step of BluetoothScanManager.start. With Bluetooth on, it starts a LeScanner over
 * the list that feeds the manager's ScanResultListener, with a count of 3 and the stored timeout,
 * then arms the stop timer. With Bluetooth off, it asks to enable Bluetooth with StartScanAction
 * to restart the scan, and reports code 3 if that is refused.
 */
package app.ble.core;

import java.util.List;

import g.m.a.scan.ScanCallback;

public class ScanStartTask implements Runnable {
    public final BluetoothScanManager manager;
    public final List list;
    public final ScanCallback callback;

    public ScanStartTask(BluetoothScanManager manager, List list, ScanCallback callback) {
        this.manager = manager;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (BluetoothScanManager.getDeviceManager(manager).isEnabled()) {
            boolean ok = BluetoothScanManager.getDeviceManager(manager)
                    .startScan(new LeScanner(list, BluetoothScanManager.getScanCallback(manager),
                            3,
                            BluetoothScanManager.getTimeout(manager)));
            // The timer is armed even when startScan fails, so after the code 6 error the stop
            // path still runs once the timeout elapses.
            BluetoothScanManager.startTimer(manager);
            if (!ok) {
                BluetoothScanManager.reportError(manager, 6, null, "蓝牙启动扫描失败");
            }
        } else {
            boolean ok = BluetoothScanManager.startConnectAction(manager,
                    new StartScanAction(this));
            if (!ok) {
                BluetoothScanManager.reportError(manager, 3, null, "蓝牙打开失败!");
            }
        }
    }
}
