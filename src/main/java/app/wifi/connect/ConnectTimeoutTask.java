/*
 * Timer task for the V2 connector: when it fires, it logs the connector's connection count and
 * reports failure code 4 with a fixed message for the stored device.
 */
package app.wifi.connect;

import app.device.model.bean.WifiDevice;
import app.sdk.core.scan.util.Logger;

import java.util.TimerTask;

public class ConnectTimeoutTask extends TimerTask {

  public final WifiV2Connector connector;
  private WifiDevice device;

  public ConnectTimeoutTask(WifiV2Connector connector, WifiDevice device) {
    this.connector = connector;
    this.device = device;
  }

  @Override
  public void run() {
    onTimeout();
  }

  public void onTimeout() {
    Logger.info("onConnectToWifiFaild:" + WifiV2Connector.getConnCount(connector));
    connector.notifyFailure(4, device, "设备连接失败");
  }
}
