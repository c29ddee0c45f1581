/*
 * Launches the scan for an open request. With Bluetooth on, it starts a NearPriorScanner with a
 * count of 3 and the manager's task handler as callback, and reports failure 6 if the scan cannot
 * start. With Bluetooth off, it asks to enable Bluetooth and run ConnectAction, and reports
 * failure 3 if that is refused. DelayedConnectTask reads its fields back.
 */
package app.ble.core;

import java.util.List;

import g.m.a.scan.OpenCallback;

public class ScanLaunchTask implements Runnable {
    public final BleConnectManager manager;
    public final List list;
    public final OpenCallback callback;
    public final int timeoutMs;

    public ScanLaunchTask(BleConnectManager manager, List list, OpenCallback callback, int timeoutMs) {
        this.manager = manager;
        this.list = list;
        this.callback = callback;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void run() {
        if (BleConnectManager.getGattHelper(manager).isEnabled()) {
            boolean ok = BleConnectManager.getGattHelper(manager).startScan(
                    new NearPriorScanner(list, BleConnectManager.getTaskHandler(manager), 3));
            if (!ok) {
                BleConnectManager.notifyFailure(manager, 6, null, "蓝牙启动扫描失败");
            }
        } else {
            boolean ok = BleConnectManager.enableBluetoothThen(manager, new ConnectAction(this));
            if (!ok) {
                BleConnectManager.notifyFailure(manager, 3, null, "蓝牙打开失败!");
            }
        }
    }
}
