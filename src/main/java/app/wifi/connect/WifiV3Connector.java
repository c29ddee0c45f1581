/*
 * Connects to a door device's network and treats reaching the four-way handshake on that SSID as
 * success. onStart forgets any saved configuration for the SSID, joins it, arms a timeout and
 * listens for supplicant-state broadcasts. The first handshake state seen while the current SSID
 * matches starts ConnectRunnable on a new thread, which removes the configuration and reports
 * success. release undoes an attempt that never reached the handshake.
 */
package app.wifi.connect;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.TextUtils;

import app.device.model.bean.WifiDevice;
import app.sdk.core.scan.util.Logger;

public class WifiV3Connector extends WifiConnectorBase {

  private static WifiV3Connector instance = null;
  private final int timeoutMs = 15000;
  private ReceiverCallback stateReceiver = new SupplicantReceiver(this);
  private boolean connected = false;
  private String ssid = null;
  private boolean handshakeDone = false;
  private String cachedWifi = null;

  private WifiV3Connector(Context context) {
    super(context);
  }

  public static WifiV3Connector getInstance(Context context) {

    if (instance == null) {
      if (context == null) {
        return instance;
      }
      synchronized (WifiV3Connector.class) {

        if (instance == null && context != null) {
          instance = new WifiV3Connector(context);
        }
      }
    }
    return instance;
  }

  public static String getSsid(WifiV3Connector connector) {
    return connector.ssid;
  }

  private void onSupplicantState(Intent intent) {

    // Uses the class lock, the same one getInstance takes, so checking and setting handshakeDone
    // cannot interleave between callers; only the first handshake event starts the success path.
    synchronized (WifiV3Connector.class) {
      if (intent.getAction().equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)) {
        SupplicantState newState = intent
            .getParcelableExtra(WifiManager.EXTRA_NEW_STATE);

        Logger.info("EXTRA_NEW_STATE=" + newState);
        String currentSsid = wifiAdmin.getCurrentSsid();
        Logger.info("CURR SSID=" + currentSsid);
        if (!TextUtils.isEmpty(currentSsid) && currentSsid.equals(this.ssid)) {
          if (!this.handshakeDone
              && SupplicantState.FOUR_WAY_HANDSHAKE == newState) {
            this.handshakeDone = true;
            this.startHandshakeConnect(getDevice());
          }
        }
      }

    }
  }

  public static void onSupplicantStateFrom(WifiV3Connector connector, Intent intent) {
    connector.onSupplicantState(intent);
  }

  private void startHandshakeConnect(WifiDevice device) {
    // The listener is dropped before the success thread starts, and the handshakeDone flag already
    // blocks a second start.
    unregisterReceiver();
    Runnable runnable = new ConnectRunnable(this, device);
    new Thread(runnable).start();
  }

  private void startTimeout() {
    WifiTimeoutTask task = new WifiTimeoutTask(this, null);
    scheduleTimeout("TIMER_WIFI_V3_TIME_OUT_CONN", task, timeoutMs);
  }

  private void registerStateListener() {
    registerActions(
        new String[]{WifiManager.SUPPLICANT_STATE_CHANGED_ACTION,
            "supplicantError"},
        stateReceiver);
  }

  @Override
  public void release() {

    Logger.info("WIFI onCancelOpenDoor");
    // Once the handshake has been seen, the network is kept and removing the configuration is left
    // to ConnectRunnable. Otherwise the saved configuration is removed, Wi-Fi is disconnected and,
    // after one second, enabled again.
    if (this.handshakeDone) {
      return;
    }
    if (!TextUtils.isEmpty(this.ssid)) {
      wifiAdmin.removeConfig(this.ssid);
    }
    unregisterReceiver();
    wifiAdmin.disconnect();
    SystemClock.sleep(1000L);
    wifiAdmin.enableWifi();
  }

  @Override
  public void onStart() {
    this.handshakeDone = false;
    this.connected = false;

    this.ssid = getDevice().getName();
    this.cachedWifi = wifiAdmin.getCurrentSsid();
    Logger.error("cacheWifi=" + this.cachedWifi);

    wifiAdmin.getWifiConfiguration(this.ssid);
    WifiConfiguration conf = wifiAdmin.getWifiConfiguration(this.ssid);
    if (conf != null) {
      Logger.info("WIFI已存在,,," + conf.SSID);

      wifiAdmin.forgetNetwork(conf.networkId);
    }

    boolean ret = connectWifi(this.ssid, getDevice().getPassword());
    // When the join fails, no timeout or listener is set up, and failure code 5 is reported at
    // once.
    if (!ret) {
      notifyFailure(5, getDevice(), "附近没有可用的设备");
      return;
    }
    startTimeout();
    registerStateListener();
  }
}
