/*
 * Watches network-state broadcasts for the V2 connector. When a NETWORK_STATE_CHANGED intent
 * carries NetworkInfo in the CONNECTED state, it asks the connector to run its connect step again.
 */
package app.wifi.connect;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;

import app.sdk.core.scan.util.Logger;

public class WifiStateReceiver implements ReceiverCallback {

  public final WifiV2Connector connector;

  public WifiStateReceiver(WifiV2Connector connector) {
    this.connector = connector;
  }

  @Override
  public void onReceive(Context c, Intent intent) {
    String action = intent.getAction();
    Logger.info("WifiStateChangeReceiver.onReceive action="
        + action);

    Parcelable parcelableExtra = intent
        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
    if (null != parcelableExtra
        && action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
      NetworkInfo.State state = ((NetworkInfo) parcelableExtra)
          .getState();
      Logger.info("接收连接");

      if (state == NetworkInfo.State.CONNECTED) {
        Logger.info("连接成功");
        // Rerunning connectTarget is what leads to the door socket: if the current SSID now equals
        // the device name, that step opens the socket instead of joining the network again.
        WifiV2Connector.connectWifiFrom(connector);
      }
    }
  }
}
