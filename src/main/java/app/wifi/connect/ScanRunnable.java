/*
 * Runnable that asks the scanner's WifiManager to start a scan and logs whether the request was
 * accepted; results arrive later through the scan-results broadcast.
 */
package app.wifi.connect;

import android.net.wifi.WifiManager;

import app.sdk.core.scan.util.Logger;

public class ScanRunnable implements Runnable {

  public final WifiAdmin scanner;

  public ScanRunnable(final WifiAdmin scanner) {
    this.scanner = scanner;
  }

  public void logScanResult() {
    final WifiManager wifiManager = WifiAdmin.getWifiManager(scanner);
    Logger.info("isScanSucc=" + wifiManager.startScan());
  }

  @Override
  public void run() {
    logScanResult();
  }
}
