/*
 * Runs BLE door-open attempts for a singleton door opener. Every step is posted to a Handler on
 * the main looper. openDoor stores the callback and the retry budget, then posts a ScanLaunchTask.
 * retryDelayed and retryConnect post a DeviceSendTask or a ScanResultTask after a delay. Failure
 * and success both report to the OpenCallback, send a MessageReporter message and then post a
 * CloseConnectionTask. The static methods that take the instance as their first argument read and
 * set its private fields, so the task and listener classes share one device, listener, data buffer
 * and retry count.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.List;

import g.m.a.scan.OpenCallback;
import g.m.a.scan.door.DoorOpener;
import app.sdk.core.scan.util.CryptoUtil;
import app.sdk.core.scan.util.Logger;
import app.device.report.MessageReporter;
import app.device.model.bean.WifiDevice;

public class BleConnectManager extends DoorOpener {
    private static BleConnectManager instance;
    private BluetoothDevice device;
    private BleAdapterManager gattHelper = null;
    private ScanListener listener;
    private OpenCallback callback = null;
    private DeviceCallback taskHandler = null;
    /**
     * Remaining attempts. openDoor and retryConnect overwrite it, and each successful retry call
     * decrements it. A value of 1 or less makes the retry methods return false without posting
     * anything.
     */
    private int retryCount = 5;
    private Handler handler = null;
    /**
     * Time in milliseconds of the most recent retry call.
     */
    private long lastTime;
    /**
     * Cleared to null by openDoor and retryConnect, so each new attempt starts with no buffered
     * data until setData stores some.
     */
    private byte[] data = null;
    private WifiDevice wifiDevice;

    private BleConnectManager(Context context) {
        super(context);
        gattHelper = new BleAdapterManager(context);//初始化
        // Every task posted here runs on the UI thread in posting order, so a close posted after a
        // launch task runs after that task.
        this.handler = new Handler(context.getMainLooper());//主线程的Looper创建的Handler，也就是UI线程的handler
        taskHandler = new ScanResultCallback(this);
    }

    /**
     * With a null deviceDesc, both id and serial are passed as null and no report is sent. The
     * report is sent only for a non-empty serial, e.g. serial "AB" with suffix "1" sends "AB1".
     * close runs even when no callback is set.
     */
    private void notifyFailure(final int engineType, final WifiDevice deviceDesc, String msg) {
        if (callback != null) {
            String random = null;
            String serial = null;
            if (deviceDesc != null) {
                random = deviceDesc.getId();
                serial = deviceDesc.getSerial() + deviceDesc.getSuffix();
            }
            callback.onFailure(engineType, 1, random, serial, msg);

            if (!TextUtils.isEmpty(serial)) {
                MessageReporter.getInstance(context)
                        .sendMessage(CryptoUtil.buildMessage(serial, 0, 1));
            }
        }
        close();
    }

    /**
     * deviceDesc must be non-null whenever a callback is set. Unlike failure, the report is built
     * from getSerial alone with flags 1,1 instead of 0,1.
     */
    private void notifySuccess(final WifiDevice deviceDesc) {
        if (callback != null) {
            callback.onSuccess(deviceDesc.getId(),
                    deviceDesc.getSerial() + deviceDesc.getSuffix(), 1);
            MessageReporter.getInstance(context)
                    .sendMessage(CryptoUtil.buildMessage(deviceDesc.getSerial(), 1, 1));
        }
        close();
    }

    /**
     * Reports progress only and does not call close, so the attempt's state stays as it is.
     */
    private void notifyDisconnect(final WifiDevice deviceDesc) {
        if (callback != null) {
            callback.onProgress(deviceDesc.getId(),
                    deviceDesc.getSerial() + deviceDesc.getSuffix(), 1);
        }
    }

    private boolean enableBluetoothThen(final BluetoothEnabledCallback cb) {
        return gattHelper.enableBluetoothThen(cb);
    }

    /**
     * A null context returns the current instance, which may be null, and never creates one. Only
     * the first non-null context is used; later contexts are ignored.
     */
    public static BleConnectManager getInstance(final Context context) {
        //双重校验保证单例
        if (context == null)
            return instance;

        if (instance == null) {
            synchronized (BleConnectManager.class) {
                if (context != null && instance == null) {
                    instance = new BleConnectManager(context);
                }
            }
        }

        return instance;
    }

    @Override
    public void openDoor(List deviceDescs,
                         final OpenCallback callback, final int retryCount) {
        // These fields are overwritten before the task is posted, so a second openDoor replaces
        // the first attempt's callback even if that attempt's task has not run yet.
        this.callback = callback;
        this.retryCount = retryCount;
        this.data = null;
        handler.post(new ScanLaunchTask(this, deviceDescs, callback, retryCount));
    }

    @Override
    public void close() {
        Logger.log("蓝牙被cancel");
        // Teardown happens later on the main thread, after any tasks already queued.
        handler.post(new CloseConnectionTask(this));
    }

    /**
     * Example: with retryCount 3 the count drops to 2 and a DeviceSendTask runs after the delay.
     * At 1 the method returns false and posts nothing, so the caller must handle the final
     * failure.
     */
    public boolean retryDelayed(final WifiDevice deviceDesc,
                                final BluetoothDevice dv, int delay) {
        lastTime = System.currentTimeMillis();
        if (retryCount <= 1) {
            return false;
        }
        retryCount--;
        Logger.log("重连剩余" + (retryCount - 1) + "次");
        Logger.log("已延时");
        handler.postDelayed(new DeviceSendTask(this, deviceDesc, dv), delay);

        return true;
    }

    /**
     * Unlike retryDelayed, this first resets the callback, budget and data. Passing retryCount 1
     * therefore returns false at once, and a larger value posts a ScanResultTask.
     */
    public boolean retryConnect(final WifiDevice deviceDesc, final BluetoothDevice dv,
                                OpenCallback callback, int delay, int retryCount) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.data = null;
        lastTime = System.currentTimeMillis();
        if (this.retryCount <= 1) {
            return false;
        }
        this.retryCount--;
        Logger.log("重连剩余" + (this.retryCount - 1) + "次");
        Logger.log("已延时");
        handler.postDelayed(new ScanResultTask(this, deviceDesc, dv), delay);
        return true;
    }

    /**
     * The bridge setters return the value they assign.
     */
    public static BluetoothDevice setDevice(BleConnectManager self, BluetoothDevice device) {
        return self.device = device;
    }

    public static WifiDevice setWifiDevice(BleConnectManager self, WifiDevice wifiDevice) {
        return self.wifiDevice = wifiDevice;
    }

    public static ScanListener createListener(BleConnectManager self, WifiDevice deviceDesc) {
        return new ConnectStateListener(self, deviceDesc);
    }

    public static BleAdapterManager getGattHelper(BleConnectManager self) {
        return self.gattHelper;
    }

    public static ScanListener setListener(BleConnectManager self, ScanListener listener) {
        return self.listener = listener;
    }

    public static void notifyFailure(BleConnectManager self, int engineType, WifiDevice deviceDesc, String msg) {
        self.notifyFailure(engineType, deviceDesc, msg);
    }

    public static void notifySuccess(BleConnectManager self, WifiDevice deviceDesc) {
        self.notifySuccess(deviceDesc);
    }

    public static void notifyDisconnect(BleConnectManager self, WifiDevice deviceDesc) {
        self.notifyDisconnect(deviceDesc);
    }

    public static boolean enableBluetoothThen(BleConnectManager self, BluetoothEnabledCallback cb) {
        return self.enableBluetoothThen(cb);
    }

    public static byte[] setData(BleConnectManager self, byte[] data) {
        return self.data = data;
    }


    public static BluetoothDevice getDevice(BleConnectManager self) {
        return self.device;
    }


    /**
     * msgDeviceDesc is used only when the listener is first created; later calls return the stored
     * listener even for a different device. setListener(self, null) lets the next call create a
     * new one, whereas createListener builds one without storing it.
     */
    private ScanListener getOrCreateListener(WifiDevice msgDeviceDesc) {
        if (listener == null) {
            synchronized (BleConnectManager.class) {
                if (listener == null) {
                    listener = new ConnectStateListener(this,msgDeviceDesc);
                }
            }
        }
        return listener;

    }


    public static ScanListener getOrCreateListener(BleConnectManager self, WifiDevice msgDeviceDesc) {
        return self.getOrCreateListener(msgDeviceDesc);
    }


    public static ScanListener getListener(BleConnectManager self) {
        return self.listener;
    }


    public static byte[] getData(BleConnectManager self) {
        return self.data;
    }

    public static int getRetryCount(BleConnectManager self) {
        return self.retryCount;
    }

    public static DeviceCallback getTaskHandler(BleConnectManager self) {
        return self.taskHandler;
    }

    public static Handler getHandler(BleConnectManager self) {
        return self.handler;
    }
}
