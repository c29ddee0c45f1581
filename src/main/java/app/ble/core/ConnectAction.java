/*
 * Runs once Bluetooth is enabled and posts a DelayedConnectTask 100 ms later on
 * BleConnectManager's handler, which re-runs the open request held by the ScanLaunchTask.
 */
package app.ble.core;

public class ConnectAction implements BluetoothEnabledCallback {
    public final ScanLaunchTask connector;

    public ConnectAction(ScanLaunchTask connector) {
        this.connector = connector;
    }

    @Override
    public void onReady() {
        BleConnectManager.getHandler(connector.manager).postDelayed(new DelayedConnectTask(this), 100L);
    }
}
