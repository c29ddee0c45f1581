/*
 * Timer task for a connection that does not come up in time. It disconnects the adapter manager's
 * current connection and reports state 3 to the connect callback, which ConnectionStateListener
 * answers with a retry or a failure. The marker argument is ignored.
 */
package app.ble.core;

import app.sdk.core.scan.util.Logger;

import java.util.TimerTask;

public class ConnectTimeoutTask extends TimerTask {
    public final BleAdapterManager manager;

    private ConnectTimeoutTask(BleAdapterManager manager) {
        this.manager = manager;
    }

    public ConnectTimeoutTask(BleAdapterManager manager, BleMarker marker) {
        this(manager);
    }

    @Override
    public void run() {
        Logger.debug("*******连接超时***********");
        BleAdapterManager.getConnection(this.manager).disconnect();
        BleAdapterManager.getConnectCallback(this.manager).onStateChange(BleAdapterManager.getDevice(this.manager), 3);
    }
}
