/*
 * Starts a run's scan on the handler's thread. If Bluetooth is on, it starts a NearPriorScanner
 * over the device list that reports to BleManager's ScanResultHandler. Otherwise it asks for
 * Bluetooth to be enabled and re-enters openDoor through DelayedRetryCallback. A refused scan
 * fails with code 6 and a refused enable with code 3, both with no device.
 */
package app.ble.core;

import g.m.a.scan.OpenCallback;
import app.sdk.core.scan.util.Logger;

import java.util.List;

public class ScanTask implements Runnable {
    public final BleManager manager;
    public final List list;
    public final OpenCallback callback;

    public final int count;

    public ScanTask(BleManager manager, List list, OpenCallback callback, int count) {
        this.manager = manager;
        this.list = list;
        this.callback = callback;
        this.count = count;
    }

    @Override
    public void run() {
        Logger.debug("开始扫描：" + System.currentTimeMillis());
        if (BleManager.getManager(this.manager).isEnabled()) {
            if (!BleManager.getManager(this.manager).startScan(new NearPriorScanner(this.list, BleManager.getGattTask(this.manager), 3))) {
                BleManager.fail(this.manager, 6, null, "蓝牙启动扫描失败");
                return;
            }
            return;
        }
        if (!BleManager.runTask(this.manager, new DelayedRetryCallback(this))) {
            BleManager.fail(this.manager, 3, null, "蓝牙打开失败!");
        }
    }
}
