/*
 * Runs one timed BLE scan through a singleton built on ScannerBase. start stores the callback and
 * timeout and then posts a ScanStartTask to the main looper. That task starts a LeScanner through
 * BleAdapterManager and arms a single-thread executor. When the timeout elapses, ScheduledScanTask
 * posts ScanStopTask, which calls stop; ScanCancelTask then disconnects, and cancelScan ends the
 * scan. onScanFinished reports to the ScanCallback: error code 8 when scanResults is empty,
 * otherwise onScanStart after logging the shared device cache. The static accessors let the helper
 * tasks in this package reach private state.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import g.m.a.scan.ScanCallback;
import app.sdk.core.scan.util.Logger;
import app.device.model.bean.WifiDevice;

public class BluetoothScanManager extends ScannerBase {
    private BleAdapterManager deviceManager = null;
    private ScanCallback callback = null;
    private ScanListener listener;

    private ScanResultListener scanCallback = null;
    private int retryCount = 3;
    private Handler handler = null;
    private byte[] dataBuffer = null;
    /**
     * Returned by reference from start and getScanResults; onScanFinished clears it after a
     * non-empty finish, so callers still holding it see it emptied.
     */
    private Map scanResults = null;
    private int resultCount = 0;
    /**
     * Reset by every start call and readable through getStartTime.
     */
    private long startTime = System.currentTimeMillis();

    private ScheduledExecutorService executor;

    private static BluetoothScanManager instance;

    /**
     * Milliseconds; used both as the stop delay of the executor and as the LeScanner timeout. Each
     * start call replaces it.
     */
    private int timeout = 0;

    private BluetoothDevice device;

    /**
     * Bound to the main looper, so runOnMain can post work from the executor thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs only once, through getInstance; the handler is bound to the context's main looper, and
     * ScanResultCollector becomes the listener passed to every LeScanner.
     */
    private BluetoothScanManager(Context context, int timeout) {
        super(context);
        // 获取蓝牙扫描器对象
        deviceManager = BleAdapterManager.getInstance(context);
        // 获取android句柄对象
        handler = new Handler(context.getMainLooper());
        scanResults = new HashMap();
        this.timeout = timeout;
        this.scanCallback = new ScanResultCollector(this);
    }

    public static long getStartTime(BluetoothScanManager manager) {
        return manager.startTime;
    }

    private boolean tryStart(BluetoothEnabledCallback starter) {
        return deviceManager.enableBluetoothThen(starter);
    }

    public static boolean startConnectAction(BluetoothScanManager manager, BluetoothEnabledCallback starter) {
        return manager.tryStart(starter);
    }

    /**
     * An instance is created only for a non-null context, so a first call with null returns null;
     * the timeout passed on later calls is ignored.
     */
    public static BluetoothScanManager getInstance(Context context, int timeout) {
        if (context != null && instance == null) {
            synchronized (BluetoothScanManager.class) {
                if (context != null && instance == null) {
                    instance = new BluetoothScanManager(context, timeout);
                }
            }
        }
        return instance;
    }

    public static Map getScanResults(BluetoothScanManager manager) {
        return manager.scanResults;
    }

    private void startScanTimer() {
        Logger.log("开启扫描定时器");
        // Creates a new single-thread executor for each scan; schedule runs ScheduledScanTask once
        // after timeout milliseconds, and a timeout of 0 runs it at once.
        executor = new ScheduledThreadPoolExecutor(1);
        executor.schedule(new ScheduledScanTask(this), timeout, TimeUnit.MILLISECONDS);
    }

    public static int getTimeout(BluetoothScanManager manager) {
        return manager.timeout;
    }

    private void stopScanTimer() {
        Logger.log("停止扫描定时器");
        if (executor != null) {
            Logger.log("stopTimeTask");
            // shutdownNow drops the pending stop task, and nulling the field makes a repeated call
            // do nothing.
            executor.shutdownNow();
            executor = null;
        }
    }

    private void notifyError(int errorCode, WifiDevice device, String message) {
        if (null != callback) {
            String name = null;
            String address = null;
            if (null != device) {
                name = device.getId();
                address = device.getKey();
            }
            // Passes the device id and key, or two nulls when no device is given, together with
            // the fixed value 10 and the message.
            callback.onScanFailed(errorCode, 10,
                    name,
                    address,
                    message);
        }
    }


    public static void reportError(BluetoothScanManager manager, int errorCode, WifiDevice deviceDesc, String msg) {
        manager.notifyError(errorCode, deviceDesc, msg);
    }

    public static void reportConnected(BluetoothScanManager manager, WifiDevice device, int state) {
        manager.notifyDeviceState(device, state);
    }

    public static void postTask(BluetoothScanManager manager, Runnable command) {
        manager.runOnMain(command);
    }

    public static void finishScan(BluetoothScanManager manager) {
        manager.onScanFinished();
    }

    private void notifyDeviceState(WifiDevice deviceDesc, int state) {
        if (null != callback) {
            // deviceDesc must be non-null here, because getId and getKey are called on it
            // directly.
            callback.onDeviceFound(
                    deviceDesc.getId(),
                    deviceDesc.getKey(),
                    state,
                    10);
        }
    }

    public static BleAdapterManager getDeviceManager(BluetoothScanManager manager) {
        return manager.deviceManager;
    }

    public static ScanResultListener getScanCallback(BluetoothScanManager manager) {
        return manager.scanCallback;
    }


    public static void startTimer(BluetoothScanManager manager) {
        manager.startScanTimer();
    }

    /**
     * 扫描取消
     */
    @Override
    public void stop() {
        Logger.log("蓝牙被cancel");
        runOnMain(new ScanCancelTask(this));
    }

    /**
     * 取消扫描
     */
    public void cancelScan() {
        Logger.log("onScanCancel");
        // Acts only while BleAdapterManager.isScanning is set, so a cancel after the scan has
        // already ended reports nothing.
        if (BleAdapterManager.isScanning.get()) {
            this.stopScanTimer();
            BleAdapterManager.getInstance(context).postStopScan();
            onScanFinished();
        }
    }

    private void runOnMain(Runnable command) {
        // Runs the command inline when already on the main thread, which keeps its order relative
        // to the caller; otherwise posts it to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            mainHandler.post(command);
        }
    }

    private void onScanFinished() {
        // 取消扫描
        BleAdapterManager.getInstance(context).postStopScan();

        // Resets per-scan state, including the shared isPaused flag, before reporting.
        resultCount = 0;
        BleAdapterManager.isPaused.set(false);
        if (scanResults.isEmpty()) {
            // Error code 8 is reported with no device, so the callback receives null name and
            // address.
            notifyError(8, null, "没有搜索到设备!");
        } else {
            Logger.logEvent("扫描完成:" + scanResults);
            onCacheScanned(scanResults);
            // Cleared only on the non-empty path; on the empty path the map is already empty, so
            // the next scan starts from an empty map either way.
            scanResults.clear();
        }
    }

    private void onCacheScanned(Map results) {
        if (null != callback) {
            callback.onScanStart(10);
        }
        Logger.log("缓存扫描到设备:" + BleAdapterManager.deviceCache.toString());
    }

    @Override
    public Map start(List list, ScanCallback callback, int timeout) {
        this.callback = callback;
        dataBuffer = null;
        startTime = System.currentTimeMillis();
        this.timeout = timeout;
        Logger.logWithTag("LHYyy", "start" + startTime);
        // The scan itself starts later on the main looper; the map returned here is the live
        // scanResults instance, not a snapshot.
        handler.post(new ScanStartTask(this,
                list, callback));
        return this.scanResults;
    }
}
