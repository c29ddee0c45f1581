/*
 * Timer task that starts a Wi-Fi scan through the scanner's scanWifi each time it fires, logging a
 * marker first.
 */
package app.wifi.connect;

import app.sdk.core.scan.util.Logger;

import java.util.TimerTask;

public class ScanTimerTask extends TimerTask {

  public final WifiAdmin scanner;

  public ScanTimerTask(final WifiAdmin scanner) {
    super();
    this.scanner = scanner;
  }

  public void runScan() {
    Logger.info("WifiScanTask.run");
    scanner.scanWifi();
  }

  @Override
  public void run() {
    runScan();
  }
}
