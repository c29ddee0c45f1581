/*
 * Drives a door-open run over BLE. openDoor resets the per-run state and posts a ScanTask. Scan
 * hits go to the ScanResultHandler built in the constructor, and each connection attempt gets a
 * ConnectionStateListener that reports back through the static bridge methods. A run ends in
 * notifySuccess or notifyError. When a callback is set, both report to the OpenCallback and may
 * send a record through MessageReporter. Both then post a CancelTask that disconnects. Retries are
 * rationed by retryCount, which only retryConnect decrements.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.device.model.bean.WifiDevice;
import app.device.report.MessageReporter;
import g.m.a.scan.OpenCallback;
import g.m.a.scan.door.DoorOpener;
import app.sdk.core.scan.util.CryptoUtil;
import app.sdk.core.scan.util.Logger;

import java.util.List;

/**
 * Singleton door opener built on BleAdapterManager. The callback, retry count and received data are
 * per-run fields, and each openDoor call overwrites them, so only one run is tracked at a time.
 */
public class BleManager extends DoorOpener {
    private static BleManager instance;
    private BleAdapterManager manager = null;
    private BluetoothDevice device;
    private OpenCallback callback = null;
    private DeviceCallback deviceCallback = null;
    private Handler handler = null;
    /**
     * Defaults to 3 until openDoor overwrites it. retryConnect proceeds only while the count is
     * above 1, so a value of 3 allows two retries (3 to 2, then 2 to 1).
     */
    private int retryCount = 3;
    /**
     * Stays null until a characteristic read delivers data. ConnectionStateListener treats null as
     * nothing received yet when it decides whether to retry.
     */
    private byte[] receivedData = null;

    private long lastRetryTime;

    private BleManager(Context context) {
        super(context);
        this.manager = new BleAdapterManager(context);
        this.handler = new Handler(context.getMainLooper());
        // Built once for the singleton and reused across runs; ScanTask passes it to each
        // NearPriorScanner.
        this.deviceCallback = new ScanResultHandler(this);
    }

    public static BluetoothDevice setDevice(BleManager bleManager, BluetoothDevice bluetoothDevice) {
        bleManager.device = bluetoothDevice;
        return bluetoothDevice;
    }

    public static BleAdapterManager getManager(BleManager bleManager) {
        return bleManager.manager;
    }

    /**
     * Scan-level failures pass a null device, so the callback gets null name and details and no
     * record is reported. A record is sent only when the serial is non-empty. close runs even when
     * no callback is set.
     */
    private void notifyError(int errorCode, WifiDevice wifiDevice, String errorMsg) {
        if (this.callback != null) {
            String deviceName = null;
            String serialNum = null;

            if (wifiDevice != null) {
                deviceName = wifiDevice.getName();
                serialNum = wifiDevice.getSn();
            }
            String errorDetails = wifiDevice != null ? serialNum + wifiDevice.getSuffix() : null;
            this.callback.onFailure(errorCode, 1, deviceName, errorDetails, errorMsg);
            if (!TextUtils.isEmpty(serialNum)) {
                MessageReporter.getInstance(this.context).report(CryptoUtil.buildRecord(serialNum + wifiDevice.getSuffix(), 0, 1));
            }
        }
        close();
    }

    public static void fail(BleManager bleManager, int errorCode, WifiDevice wifiDevice, String errorMsg) {
        bleManager.notifyError(errorCode, wifiDevice, errorMsg);
    }

    public static void notifyEnd(BleManager bleManager, WifiDevice wifiDevice) {
        bleManager.notifyFinish(wifiDevice);
    }

    /**
     * wifiDevice is dereferenced whenever a callback is set. As on the failure path, close
     * follows, so success also tears down the connection.
     */
    private void notifySuccess(WifiDevice wifiDevice) {
        if (this.callback != null) {
            this.callback.onSuccess(wifiDevice.getName(), wifiDevice.getSn() + wifiDevice.getSuffix(), 1);
            MessageReporter.getInstance(this.context).report(CryptoUtil.buildRecord(wifiDevice.getSn() + wifiDevice.getSuffix(), 1, 1));
        }
        close();
    }

    /**
     * Returns enableBluetoothThen's result; ScanTask treats false as a failure to turn Bluetooth
     * on.
     */
    private boolean startTask(BluetoothEnabledCallback callback) {
        return this.manager.enableBluetoothThen(callback);
    }

    public static boolean runTask(BleManager manager, BluetoothEnabledCallback callback) {
        return manager.startTask(callback);
    }

    public static boolean retry(BleManager bleManager, WifiDevice bleBean, BluetoothDevice bluetoothDevice, int delay) {
        return bleManager.retryConnect(bleBean, bluetoothDevice, delay);
    }

    /**
     * Each successful call uses up one retry and posts a SendPacketTask that reconnects to the
     * same device after delay ms. The logged remaining count is the value after the decrement
     * minus one: from 3 it drops to 2 and logs 1. When retryCount is 1 or less, nothing is posted
     * and the result is false.
     */
    private boolean retryConnect(WifiDevice wifiDevice, BluetoothDevice device, int delay) {
        this.lastRetryTime = System.currentTimeMillis();
        if (this.retryCount > 1) {
            this.retryCount--;
            StringBuilder builder = new StringBuilder();
            builder.append("重连剩余");
            builder.append(this.retryCount - 1);
            builder.append("次");
            Logger.debug(builder.toString());
            this.handler.postDelayed(new SendPacketTask(this, wifiDevice, device), delay);
            return true;
        }
        return false;
    }

    public static byte[] setReceivedData(BleManager bleManager, byte[] data) {
        bleManager.receivedData = data;
        return data;
    }

    public static BluetoothDevice getDevice(BleManager bleManager) {
        return bleManager.device;
    }

    public static ScanListener createListener(BleManager bleManager, WifiDevice wifiDevice) {
        return bleManager.createConnectionListener(wifiDevice);
    }

    /**
     * Progress report only. Unlike the success and failure paths, it leaves the connection open.
     */
    private void notifyFinish(WifiDevice wifiDevice) {
        if (this.callback != null) {
            this.callback.onProgress(wifiDevice.getName(), wifiDevice.getSn() + wifiDevice.getSuffix(), 1);
        }
    }

    private ScanListener createConnectionListener(WifiDevice wifiDevice) {
        return new ConnectionStateListener(this, wifiDevice);
    }

    public static void onConnected(BleManager bleManager, WifiDevice wifiDevice) {
        bleManager.notifySuccess(wifiDevice);
    }

    public static byte[] getReceivedData(BleManager bleManager) {
        return bleManager.receivedData;
    }

    public static int getRetryCount(BleManager bleManager) {
        return bleManager.retryCount;
    }

    public static DeviceCallback getGattTask(BleManager bleManager) {
        return bleManager.deviceCallback;
    }

    public static Handler getHandler(BleManager bleManager) {
        return bleManager.handler;
    }

    /**
     * Double-checked creation. A null context never creates the instance, so calls made with null
     * before the first non-null call return null. Once the instance exists, later contexts are
     * ignored.
     */
    public static BleManager getInstance(Context context) {
        if (context != null && instance == null) {
            synchronized (BleManager.class) {
                if (context != null && instance == null) {
                    instance = new BleManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The disconnect is posted to the main-looper handler rather than run inline, so it runs after
     * the message currently being handled there.
     */
    @Override
    public void close() {
        Logger.debug("蓝牙被cancel");
        this.handler.post(new CancelTask(this));
    }

    /**
     * Resets the per-run state, then posts the scan. The arguments are also captured in ScanTask,
     * so ScanRetryTask can call openDoor again with the same values once Bluetooth is enabled.
     * That second call resets the state again.
     */
    @Override
    public void openDoor(List wifiDevices, OpenCallback callback, int retryCount) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.receivedData = null;
        this.handler.post(new ScanTask(this, wifiDevices, callback, retryCount));
    }
}
