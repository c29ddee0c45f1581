/*
 * Connects to a door device over Wi-Fi and opens it through a WebSocket. onStart resets the
 * counters and calls connectTarget. That step arms a timeout and either joins the device network,
 * waiting for WifiStateReceiver to call back, or, when already on it, waits for a usable IP and
 * starts a socket task whose replies DoorVerifyListener checks. Socket errors return through
 * handleConnectError, which retries connectTarget until the attempt limit is reached. The instance
 * is a singleton built from the first non-null context.
 */
package app.wifi.connect;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.TextUtils;

import app.device.model.bean.WifiDevice;
import app.sdk.core.scan.util.CryptoUtil;
import app.sdk.core.scan.util.Logger;

public class WifiV2Connector extends WifiConnectorBase {

  private static WifiV2Connector instance = null;
  /**
   * Delay, in milliseconds, handed to scheduleTimeout on each connectTarget call.
   */
  private final int timeoutMs = 15000;
  private int connCount;
  /**
   * Limits socket attempts. currConnCount is raised each time a socket starts and compared with
   * this value in handleConnectError. With 3, errors after attempts 1 and 2 are retried, and the
   * error after the third reports failure code 3.
   */
  private int maxRetry = 3;
  private int currConnCount = 0;
  private WebSocketConnectTask socketClient = null;
  private ReceiverCallback stateReceiver = new WifiStateReceiver(this);

  private WifiV2Connector(Context context) {
    super(context);
  }

  public static WifiV2Connector getInstance(Context context) {

    if (instance == null) {
      if (context == null) {
        return instance;
      }
      synchronized (WifiV2Connector.class) {

        if (instance == null && context != null) {
          instance = new WifiV2Connector(context);
        }
      }
    }

    return instance;
  }

  public static void connectWifiFrom(WifiV2Connector connector) {
    connector.connectTarget();
  }

  public static int getConnCount(WifiV2Connector connector) {
    return connector.connCount;
  }

  public static void handleConnectErrorFrom(WifiV2Connector connector, WifiDevice device,
      String errorMessage) {
    connector.handleConnectError(device, errorMessage);
  }

  private void handleConnectError(final WifiDevice device, final String errorMessage) {
    Logger.info("handlerOnConnectError.currConnCount=" + currConnCount);
    if (currConnCount < maxRetry) {
      SystemClock.sleep(500L);
      connectTarget();
    } else {
      notifyFailure(3, device, "" + errorMessage);
    }
  }


  private void openDoorViaSocket(final WifiDevice device) {
    unregisterReceiver();
    byte[] passKey = CryptoUtil.encode(device.getToken());
    Logger.info("openDoorWrapper.getDeviceIpAddr()=" + wifiAdmin.getDeviceIp());
    if (passKey == null) {
      return;
    }

    // wait up to 20 rounds for the device to hand out a usable address
    int retry = 20;
    // Polls the device IP up to 20 times, 600 ms apart (about 12 s). After that it carries on with
    // whatever value is current.
    while (!isValidIp(wifiAdmin.getDeviceIp()) && retry > 0) {
      retry--;
      SystemClock.sleep(600L);
    }
    Logger.info("openDoorWrapper.getDeviceIpAddr()=" + wifiAdmin.getDeviceIp());

    String serverUrl = "ws://" + wifiAdmin.getDeviceIp() + ":7681";
    currConnCount++;
    socketClient = new WebSocketConnectTask(passKey, serverUrl,
        new DoorVerifyListener(this, device));
    socketClient.start();
  }

  private boolean isValidIp(String ip) {
    // Empty values and these three fixed addresses count as not yet usable; surrounding spaces are
    // trimmed before comparing.
    return !TextUtils.isEmpty(ip)
        && !"0.0.0.0".equals(ip.trim())
        && !"127.0.0.1".equals(ip.trim())
        && !"10.10.10.1".equals(ip.trim());
  }

  private void connectTarget() {
    final WifiDevice targetDevice = getDevice();
    scheduleTimeout(
        "TIMER_WIFI_TIME_OUT_CONN",
        new ConnectTimeoutTask(this, targetDevice),
        timeoutMs);

    String currWifi = wifiAdmin.getCurrentSsid();
    // When already on the device network, it goes straight to the socket; otherwise it joins the
    // network and waits for the state broadcast.
    if (!TextUtils.isEmpty(currWifi) && targetDevice.getName().equals(currWifi)) {
      openDoorViaSocket(targetDevice);
    } else {
      boolean ret = connectWifi(targetDevice.getName(), targetDevice.getPassword());
      if (ret) {
        registerStateListener();
        Logger.info("连接成功");
      } else {
        Logger.info("连接失败");
        notifyFailure(5, targetDevice, "附近没有可用的设备");
        wifiAdmin.scanWifi();
      }
    }
  }

  private void registerStateListener() {
    registerActions(new String[]{WifiManager.NETWORK_STATE_CHANGED_ACTION}, stateReceiver);
  }

  @Override
  public void release() {
    if (socketClient != null) {
      socketClient.stop();
    }
  }

  @Override
  public void onStart() {
    socketClient = null;
    currConnCount = 0;
    connCount = 3;
    connectTarget(); // 连接Wifi
  }
}
