/*
 * Callback adapter that passes every intent it receives to the V3 connector's supplicant-state
 * handler, which does its own filtering on the action.
 */
package app.wifi.connect;

import android.content.Context;
import android.content.Intent;

public class SupplicantReceiver implements ReceiverCallback {

  public final WifiV3Connector connector;

  public SupplicantReceiver(WifiV3Connector connector) {
    this.connector = connector;
  }

  @Override
  public void onReceive(Context c, Intent intent) {
    WifiV3Connector.onSupplicantStateFrom(connector, intent);
  }
}
