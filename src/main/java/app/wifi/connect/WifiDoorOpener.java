/*
 * Drives one door-open request. open stores the device list and callback and arms a 20-second
 * timeout. It then either calls doOpenDoor at once or, if Wi-Fi had to be switched on, registers
 * for Wi-Fi state and scan broadcasts and returns. doOpenDoor matches the devices against the
 * latest scan results, rescans up to two more times when nothing matches, and hands the chosen
 * device to the V2 or V3 connector depending on its scanned SSID. Failures go through
 * reportResult, which lets only the first one per open call reach the callback.
 */
package app.wifi.connect;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import app.device.model.bean.WifiDevice;
import g.m.a.scan.OpenCallback;
import g.m.a.scan.OpenStrategy;
import app.sdk.core.scan.util.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class WifiDoorOpener implements OpenStrategy {

  private static Context appContext;
  private static WifiDoorOpener instance = null;
  private static WifiDoorScanReceiver eventReceiver;
  private final int timeoutMs = 20000;
  private OpenCallback resultCallback = null;
  private List targetList = null;
  private WifiAdmin wifiHelper = null;
  private WifiConnectorBase connector = null;
  private Timer timeoutTimer = null;
  private ConnectFailTask timeoutTask;
  private int retryLimit;
  /**
   * Rescans allowed after the first lookup: scanRound goes 0, 1, 2, and the lookup at round 2
   * reports failure instead of scanning again.
   */
  private final int maxScanCount = 2;
  private int scanRound = 0;
  private long startTime;
  /**
   * Set once a failure has been reported and reset by open, so each request reports at most one
   * failure.
   */
  private AtomicBoolean opening = new AtomicBoolean(false);
  private String targetSsid = null;

  private WifiDoorOpener(Context context) {
    appContext = context;
    wifiHelper = WifiAdmin.getInstance(context);
    wifiHelper.init();
    eventReceiver = new WifiDoorScanReceiver(this);
  }

  public static void unregisterEventReceiverFrom(WifiDoorOpener opener) {
    opener.unregisterEventReceiver();
  }

  public static int getScanRound(WifiDoorOpener opener) {
    return opener.scanRound;
  }

  public static WifiDoorOpener getInstance(Context context) {
    if (instance == null) {
      if (context == null) {
        return instance;
      }
      synchronized (WifiDoorOpener.class) {

        if (instance == null && context != null) {
          instance = new WifiDoorOpener(context);
        }
      }
    }
    return instance;
  }

  public static WifiAdmin getWifiHelper(WifiDoorOpener opener) {
    return opener.wifiHelper;
  }

  public static OpenCallback getResultCallback(WifiDoorOpener opener) {
    return opener.resultCallback;
  }

  private WifiDevice findTargetDevice(List deviceList) {

    for (Object o : deviceList) {
      WifiDevice wifiDevice = (WifiDevice) o;
      Logger.info("target SSID:" + wifiDevice.getName());
    }
    HashMap scanNet = wifiHelper.getScanResultMap();
    if (scanNet != null && scanNet.size() != 0) {
      Set set = scanNet.keySet();
      Iterator iterator = set.iterator();
      while (iterator.hasNext()) {
        Object key = iterator.next();
        ScanResult ssidHasScanned = (ScanResult) scanNet.get((String) key);
        Logger.info("getScan:" + ssidHasScanned.SSID);
      }
      Logger.info("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&end");

      WifiDevice targetDevice = null;
      ScanResult targetConfig = null;

      for (Object o : deviceList) {
        String wifiName;
        WifiDevice wifiDevice = (WifiDevice) o;
        wifiName = wifiDevice.getName();
        // Only the last five characters of each name are used, so names must have at least five
        // characters or substring throws.
        wifiName = wifiName.substring(wifiName.length() - 5);

        // Picks the scanned SSID form for that suffix, preferring LL plus suffix, then LLING plus
        // suffix, then the bare suffix. For the name ABCD12345 the suffix is 12345, giving LL12345
        // if scanned, else LLING12345 if scanned, else 12345.
        wifiName = scanNet.containsKey("LL" + wifiName) ? "LL" + wifiName : !scanNet.containsKey(
            "LLING" + wifiName) ? wifiName : "LLING" + wifiName;


        // A matching device replaces the current pick unless isBetterLevel(current level,
        // candidate level) returns true, so the result depends on list order and that comparison.
        // targetSsid records the chosen form.
        if (scanNet.containsKey(wifiName) && (targetConfig == null
            || !wifiHelper.isBetterLevel(targetConfig.level,
            ((ScanResult) scanNet.get(wifiName)).level))
            ) {

          targetDevice = wifiDevice;
          targetConfig = (ScanResult) scanNet.get(wifiName);
          this.targetSsid = wifiName;
        }
      }
      return targetDevice;
    }

    return null;
  }

  private void doOpenDoor() {
    Logger.info("doOpenDoor*******************" + scanRound);
    // The receiver is unregistered before each lookup and registered again only when a rescan
    // starts; if it was not registered, the exception is just logged.
    unregisterEventReceiver();
    WifiDevice targetDevice = findTargetDevice(targetList);

    if (null == targetDevice) {
      // 没有找到
      Logger.info("null == targetDevice " + scanRound);
      if (scanRound < maxScanCount) {
        Logger.info(
            "重新扫描scanCount:" + scanRound + "耗时：" + (System.currentTimeMillis() - startTime));
        scanRound++;

        registerEventReceiver();
        wifiHelper.scanWifi();
      } else {
        // scanRound equals maxScanCount here when both rescans found nothing, so failure code 5 is
        // reported; larger values only log.
        if (scanRound == maxScanCount) {
          Logger.info("没有找到设备 scanCount:" + scanRound + "耗时：" + (System.currentTimeMillis() - startTime));
          reportResult(5, null, "附近没有可用的设备");
        } else {
          Logger.info("停止扫描 " + scanRound + " " + maxScanCount);
        }
        cancelTimer();
      }
      return;
    }
    connectDevice(targetDevice);
    Logger.info("targetDevice.getName():" + targetDevice.getName());

    cancelTimer();
    Logger.info("targetWifiName=" + targetSsid);

    // An SSID containing LLING selects the V2 connector, which connects using the scanned SSID as
    // the name and a fixed password; every other match uses V3 with the device as given.
    if (targetSsid != null && targetSsid.contains("LLING")) {
      connector = WifiV2Connector.getInstance(appContext);
      targetDevice.setName(targetSsid);
      targetDevice.setPassword("A12345678");
    } else {
      connector = WifiV3Connector.getInstance(appContext);
    }
    wifiHelper.lockWifi();
    connector.startConnect(targetDevice, resultCallback);
    wifiHelper.unlockWifi();
  }

  private void reportResult(int errorCode, WifiDevice device, String errorMessage) {
    // Drops the report when no callback is set or one was already sent. The callback gets the
    // code, the fixed value 2, and the device's address and key, or nulls when no device is given.
    if (resultCallback == null || opening.get()) {
      return;
    }
    opening.set(true);

    resultCallback.onFailure(errorCode, 2, device == null ? null : device.getAddress(),
        device == null ? null : device.getKey(), errorMessage);
  }

  private void connectDevice(WifiDevice targetDevice) {
    Runnable runnable = new FoundAndConnectTask(this, targetDevice);
    Thread thread = new Thread(runnable, "THREAD_SEND_BROAD");
    thread.start();
  }

  public static void doOpenDoorFrom(WifiDoorOpener opener) {
    opener.doOpenDoor();
  }

  public static long getStartTime(WifiDoorOpener opener) {
    return opener.startTime;
  }

  public static int getRetryLimit(WifiDoorOpener opener) {
    return opener.retryLimit;
  }

  @Override
  public void open(List deviceList, int timeoutSec, OpenCallback callback) {
    this.targetList = deviceList;
    this.resultCallback = callback;

    this.scanRound = 0;
    this.retryLimit = 3;
    this.opening.set(false);
    startTimeout(null);
    startTime = System.currentTimeMillis();

    // start open door
    if (!wifiHelper.isWifiEnabled()) {
      // When Wi-Fi can be enabled, the lookup waits for the state or scan broadcast; when it
      // cannot, failure 5 is reported and the timer is stopped.
      if (wifiHelper.enableWifi()) {
        registerEventReceiver();
      } else {
        // 系统不允许打开WiFi
        reportResult(5, null, "附近没有可用的设备");
        cancelTimer();
      }
      return;
    }
    doOpenDoor();
  }


  @Override
  public void cancel() {
    unregisterEventReceiver();
    cancelTimer();
    if (connector != null) {
      connector.finish();
    }
  }


  public static void reportResultFrom(WifiDoorOpener opener, int errorCode, WifiDevice device,
      String errorMessage) {
    opener.reportResult(errorCode, device, errorMessage);
  }

  private void cancelTimer() {

    // startTimeout sets timeoutTask together with timeoutTimer and cancelTimer clears both, so a
    // non-null timer always has a task to cancel.
    if (timeoutTimer != null) {
      timeoutTimer.purge();
      timeoutTimer.cancel();
      timeoutTimer = null;
      timeoutTask.cancel();
      timeoutTask = null;

      Logger.error("stop wifi timer");
    }
  }

  private void startTimeout(WifiDevice device) {

    // Cancels any earlier timer first, so at most one timeout is pending per opener.
    cancelTimer();

    timeoutTimer = new Timer("TIMER_WIFI_TIME_OUT_CONN");

    timeoutTask = new ConnectFailTask(this, device);

    timeoutTimer.schedule(timeoutTask, (long) timeoutMs);

    Logger.error("start wifi timer");
  }

  private void registerEventReceiver() {
    final IntentFilter filter = new IntentFilter();
    filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
    appContext.registerReceiver(eventReceiver, filter);

  }

  private void unregisterEventReceiver() {
    try {
      appContext.unregisterReceiver(eventReceiver);
    } catch (Exception ex) {
      Logger.error("" + ex.getMessage());
    }
  }

}
