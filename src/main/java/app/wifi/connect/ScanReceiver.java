/*
 * Broadcast receiver that passes every broadcast it gets to WifiAdmin.handleScanResults; it
 * ignores the action, so the filter it is registered with decides what arrives.
 */
package app.wifi.connect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.sdk.core.scan.util.Logger;

public class ScanReceiver extends BroadcastReceiver {

  public final WifiAdmin scanner;

  public ScanReceiver(final WifiAdmin scanner) {
    super();
    this.scanner = scanner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Logger.info("WifiScanReceiver");
    WifiAdmin.handleScanResults(scanner);
  }
}
