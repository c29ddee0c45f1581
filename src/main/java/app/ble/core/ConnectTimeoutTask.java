package app.ble.core;

import app.sdk.core.scan.util.Logger;

import java.util.TimerTask;

/**
 * Timer task for a connect that never came up. It disconnects, then reports state 3 so the
 * listener can retry or fail.
 */
public class ConnectTimeoutTask extends TimerTask {
    public final BleManager2 manager;

    private ConnectTimeoutTask(BleManager2 manager) {
        this.manager = manager;
    }

    public ConnectTimeoutTask(BleManager2 manager, BleMarker marker) {
        this(manager);
    }

    @Override
    public void run() {
        Logger.debug("*******连接超时***********");
        BleManager2.getConnection(this.manager).disconnect();
        BleManager2.getConnectCallback(this.manager).onStateChange(BleManager2.getDevice(this.manager), 3);
    }
}
