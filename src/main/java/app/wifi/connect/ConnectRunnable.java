/*
 * Background step that finishes a handshake-based connection: it deletes the saved network
 * configuration for the connector's current SSID, waits 1.5 seconds, then reports the device as
 * connected.
 */
package app.wifi.connect;

import android.os.SystemClock;

import app.device.model.bean.WifiDevice;

public class ConnectRunnable implements Runnable {

  public final WifiV3Connector connector;
  public final WifiDevice device;

  public ConnectRunnable(WifiV3Connector connector, WifiDevice device) {
    this.connector = connector;
    this.device = device;
  }

  public void runConnect() {
    connector.wifiAdmin
        .removeConfig(WifiV3Connector.getSsid(connector));
    SystemClock.sleep(1500L);
    connector.notifyConnectSuccess(device);
  }

  @Override
  public void run() {
    runConnect();
  }
}
