/*
 * Wraps the device's Bluetooth adapter as one shared manager that turns the radio on or off,
 * starts and stops LE scans, advertises, and opens GATT connections under a timeout. Work that
 * needs the radio on is deferred when the adapter is off: a callback object is stored, a
 * state-change receiver is registered, and enable() is requested, with the stored callback
 * readable through getEnableCallback. Scan starts and stops run on TaskExecutor. Each connect
 * stores the device and listener, writes through a new BleConnection, reports STATE_CONNECT and
 * arms a 6-second timer that disconnect or cancelConnectTimeout clears.
 */
package app.ble.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import app.sdk.core.scan.util.Logger;
import app.device.report.TaskExecutor;
import common.cache.DeviceCache;
import app.device.model.bean.Beacon;
import app.device.model.bean.SecureDevice;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>蓝牙管理类</p>
 * 主要负责以下操作:<br>
 * 1、蓝牙开启，关闭<br>
 * 2、蓝牙广播、连接<br>
 * 3、连接超时<br>
 * 4、断开连接<br>
 */
public class BleAdapterManager {
    private final int maxRetries = 3;
    private BluetoothLeAdvertiser advertiser;
    private BluetoothAdapter adapter = null;
    private Context context = null;
    private BleConnection connection = null;
    private BluetoothOnReceiver stateReceiver = null;

    // 最近一次连接的设备
    private BluetoothDevice device = null;
    // 连接结果回调
    private ScanListener connectCallback = null;
    // 扫描回调
    private BaseLeScanner scanCallback = null;
    /**
     * Bound to the looper of the context passed in; the separate handler below is bound to the
     * main looper directly and is what runOnMainThread posts to.
     */
    private Handler mainHandler = null;
    private Handler handler = new Handler(Looper.getMainLooper());
    //打开蓝牙回调
    private BluetoothEnabledCallback enableCallback = null;

    // 定时器
    private Timer timeoutTimer = null;
    private TimerTask timeoutTask = null;

    /**
     * 开启蓝牙的单例
     */
    private static BleAdapterManager instance = null;

    /**
     * BlueTooth 扫描状态
     */
    public static AtomicBoolean isScanning = new AtomicBoolean(false);
    /**
     * bluetooth 扫描暂停
     */
    public static AtomicBoolean isPaused = new AtomicBoolean(false);
    /**
     * State codes passed to ScanListener.onStateChange; the connect methods in this class report
     * STATE_CONNECT.
     */
    public static final int STATE_SCAN = 1;
    public static final int STATE_CONNECT = 2;
    public static final int STATE_ADVERTISE = 3;
    public static final int STATE_TIMEOUT = 5;
    public static final int STATE_DISCONNECT = 7;
    public static final int STATE_ERROR = 8;

    /**
     * Reached through the class rather than an instance, and stays null until the first manager is
     * constructed.
     */
    public static DeviceCache deviceCache = null;

    /**
     * Result of the last startAdvertising call: 100 when the request went through or was deferred
     * until Bluetooth is on, 102 when startAdvertising threw, 104 when the adapter offers no
     * advertiser.
     */
    private AtomicInteger errorCode = new AtomicInteger(100);

    /**
     * bluetooth设备连接管理器
     */
    public BleAdapterManager(Context context) {
        // Keeps the application context, so the manager does not hold on to the caller's activity
        // or service.
        this.context = context.getApplicationContext();
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // The adapter, and the advertiser derived from it, stay null when the system has no
        // Bluetooth service; every public method that uses adapter checks it or isEnabled first,
        // except getRemoteDevice.
        adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        // Created here but registered, for ACTION_STATE_CHANGED, only by enableBluetoothThen.
        stateReceiver = new BluetoothOnReceiver(this, null);
        mainHandler = new Handler(context.getMainLooper());
        // This static cache is replaced each time an instance is built, so ScanResultCollector
        // always writes into the cache of the latest instance.
        deviceCache = new DeviceCache<>(6);
        advertiser = adapter != null ? adapter.getBluetoothLeAdvertiser() : null;
    }

    private void registerStateReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(this.stateReceiver, filter);
    }

    private void unregisterStateReceiver(Context context) {
        try {
            // Any failure, such as unregistering a receiver that was never registered, is
            // swallowed so release can be called unconditionally.
            context.unregisterReceiver(this.stateReceiver);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 返回开启蓝牙的单例
     */
    public static BleAdapterManager getInstance(Context context) {
        // Double-checked creation: only the first caller's context is used, and later calls return
        // the same manager whatever context they pass.
        if (instance == null) {
            synchronized (BleAdapterManager.class) {
                if (instance == null) {
                    instance = new BleAdapterManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * These static accessors take the manager explicitly so code outside the instance can read or
     * replace its private fields.
     */
    public static BluetoothAdapter getAdapter(BleAdapterManager manager) {
        return manager.adapter;
    }

    /**
     * Returns the advertiser it stored, so a caller can assign and use it in one expression.
     */
    public static BluetoothLeAdvertiser setAdvertiser(BleAdapterManager manager, BluetoothLeAdvertiser advertiser) {
        manager.advertiser = advertiser;
        return advertiser;
    }

    public static BaseLeScanner setScanCallback(BleAdapterManager manager, BaseLeScanner scanCallback) {
        manager.scanCallback = scanCallback;
        return scanCallback;
    }

    public static BluetoothEnabledCallback getEnableCallback(BleAdapterManager manager) {
        return manager.enableCallback;
    }

    public static Context getContext(BleAdapterManager manager) {
        return manager.context;
    }

    public static BleConnection getConnection(BleAdapterManager manager) {
        return manager.connection;
    }

    public static BluetoothDevice getDevice(BleAdapterManager manager) {
        return manager.device;
    }

    public static ScanListener getConnectCallback(BleAdapterManager manager) {
        return manager.connectCallback;
    }

    public static BluetoothLeAdvertiser getAdvertiser(BleAdapterManager manager) {
        return manager.advertiser;
    }

     private void runOnMainThread(Runnable runnable) {
        // Runs inline when already on the main thread and otherwise queues on the main-looper
        // handler, so the runnable always executes on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void startConnectTimeout() {
        // Clearing any earlier timer first keeps at most one connect timeout pending; a new Timer
        // thread then fires ConnectTimeoutTask after 6000 ms.
        cancelConnectTimeout();
        timeoutTimer = new Timer("TIMER_BLE_CONN_TIMEOUT");
        timeoutTask = new ConnectTimeoutTask(this, null);
        timeoutTimer.schedule(timeoutTask, 6000L);
    }

    public void cancelConnectTimeout() {
        // Checked again inside the lock so that two threads cancelling at the same time do not
        // both tear down and null the fields.
        if (timeoutTimer != null) {
            // 串行化处理
            synchronized (connectCallback) {
                if (timeoutTimer != null) {
                    // purge drops cancelled tasks from the queue and cancel stops the timer
                    // thread; nulling both fields makes a repeat call a no-op.
                    timeoutTimer.purge();
                    timeoutTimer.cancel();
                    timeoutTimer = null;
                    timeoutTask.cancel();
                    timeoutTask = null;
                }
            }
        }
    }

    /**
     * 停止的广播
     * @param callback
     */
    public boolean stopAdvertising(AdvertiseCallback callback) {
        // Only acts while an advertiser exists and the adapter is on, and clearing the field makes
        // the next startAdvertising fetch a fresh advertiser from the adapter; otherwise returns
        // false and keeps the advertiser.
        if (advertiser != null && isEnabled()) {
            advertiser.stopAdvertising(callback);
            advertiser = null;
            return true;
        } else {
            return false;
        }
    }

    public static AtomicInteger getErrorCode(BleAdapterManager manager) {
        return manager.errorCode;
    }

    /**
     * 注销主动开蓝牙的广播监听
     */
    public static void releaseStateReceiver(BleAdapterManager manager, Context context) {
        manager.unregisterStateReceiver(context);
    }

    public void postStopScan() {
        // Does nothing unless a scan callback has been stored and an adapter exists; the stop
        // itself runs on TaskExecutor, not on the calling thread.
        if (scanCallback != null && adapter != null) {
            TaskExecutor.getInstance().execute(new StopLeScanTask(this));
        }
    }

    public static BaseLeScanner getScanCallback(BleAdapterManager manager) {
        return manager.scanCallback;
    }

    public void connect(BluetoothDevice device, byte[] data, ScanListener callback) {
        // Each connect call overwrites the last device, listener and connection; the order is
        // store, build with a GattEventHandler, write, report STATE_CONNECT, then arm the 6-second
        // timeout.
        this.device = device;
        connectCallback = callback;
        connection = new BleConnection(context, device, data, new GattEventHandler(this, callback, device));
        connection.write();
        callback.onStateChange(device, STATE_CONNECT);
        startConnectTimeout();
    }



    public void connectWithFilter(BluetoothDevice device, byte[] data, Beacon beacon, final ScanListener callback) {
        this.device = device;
        connectCallback = callback;
        // Same order as connect, with a Beacon handed to the connection and a GattBoolEventHandler
        // handling its events.
        connection = new BleConnection(context, device, data, beacon, new GattBoolEventHandler(this, callback, device));
        connection.write();
        callback.onStateChange(device, STATE_CONNECT);
        startConnectTimeout();
    }

    /**
     * 连接
     *
     * @param device    设备
     * @param data      数据
     * @param beacon    过滤条件
     * @param callback 回调
     */
    public void connectWithCallback(BluetoothDevice device, byte[] data, SecureDevice beacon, final ScanListener callback) {
        this.device = device;
        connectCallback = callback;
        // Same sequence as connect, but with a SecureDevice and a GattForwarder.
        connection = new BleConnection(context, device, data, beacon, new GattForwarder(this, callback, device));
        connection.write();
        callback.onStateChange(device, STATE_CONNECT);
        startConnectTimeout();
    }

    public void disableBluetooth() {
        // Only requests a disable when an adapter exists and is on.
        if (adapter != null && adapter.isEnabled()) {
            adapter.disable();
        }
    }

    /**
     * 创建扫描器
     */
    public DeviceMapScanner createScanner(DeviceMapListener callback) {
        // Every scanner is created with a count of 3; see DeviceMapScanner.onLeScan for how it counts
        // down.
        return new DeviceMapScanner(callback, 3);
    }

    public BluetoothDevice getRemoteDevice(String address) {
        // Requires adapter to be non-null.
        return adapter.getRemoteDevice(address);
    }


    public boolean isEnabled() {
        // Reports false when there is no adapter, so callers treat missing hardware like Bluetooth
        // being off.
        if (adapter != null) {
            return adapter.isEnabled();
        }
        return false;
    }

    public boolean startScan(BaseLeScanner callback) {
        // The callback is stored even when this returns false. With the radio off the scan is
        // deferred to a StartScanCallback and the result is whether enable() was accepted; with it
        // on, StartLeScanRunnable runs on TaskExecutor and true is returned. Example: adapter on
        // but callback null gives false and no scan.
        scanCallback = callback;
        if (adapter != null) {
            // 如果没开启蓝牙，就开启并设置监听
            if (!isEnabled()) {
                Logger.info("*********开启蓝牙_开始扫描*************");
                return enableBluetoothThen(new StartScanCallback(this, callback));
            }
            // 蓝牙开启，就直接执行回调扫描
            else if (callback != null) {
                Logger.info("***********蓝牙已开启，开始扫描****************");
                TaskExecutor.getInstance().execute(new StartLeScanRunnable(this, callback));
                return true;
            }
        }
        return false;
    }


    /**
     * 强制开启蓝牙
     */
    public boolean enableBluetooth() {
        // Returns false when there is no adapter or it is already on; true only means the enable
        // request was accepted, not that the radio is on yet.
        if (adapter != null && !adapter.isEnabled()) {
            return adapter.enable();
        }
        return false;
    }

    /**
     * 主动想开启蓝牙,会尝试开启蓝牙。
     *
     * @param enableCallback 特别注意：这里仅仅是尝试。
     * @return
     */
    public boolean enableBluetoothThen(BluetoothEnabledCallback enableCallback) {

        // Stored before the check, so it is replaced even when the radio is already on; in that
        // case nothing is registered or requested, false is returned and the callback is not run
        // here.
        this.enableCallback = enableCallback;
        if (adapter != null && !adapter.isEnabled()) {
            // 注册蓝牙状态监听
            registerStateReceiver(context);
            // 主动开启蓝牙
            return adapter.enable();
        }
        return false;
    }

    public void disconnect() {
        // Cancelling first keeps the timeout task from firing after an explicit disconnect.
        cancelConnectTimeout();
        if (connection != null) {
            connection.disconnect();
        }
    }

    public int startAdvertising(AdvertiseSettings advertiseSettings, AdvertiseData advertiseData, final AdvertiseData scanResponse, final AdvertiseCallback callback) {
        // Reset on each call so the returned code reflects only this attempt.
        errorCode.set(100);
        if (!isEnabled()) {
            // When the radio is off, advertising is handed to an AdvertiseTask that waits for it,
            // and the return value stays 100 even though nothing has started yet.
            enableBluetoothThen(new AdvertiseTask(this, advertiseSettings, advertiseData, scanResponse, callback));
        } else {
            if (advertiser == null) {
                // Fetched again here because stopAdvertising clears the field.
                advertiser = adapter.getBluetoothLeAdvertiser();
            }
            if (advertiser != null) {
                try {
                    advertiser.startAdvertising(advertiseSettings, advertiseData, scanResponse, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCode.set(102);
                    Logger.error("Fail to setup BleService");
                }
            } else {
                errorCode.set(104);
                Logger.error("不支持广播");
            }
        }

        // Example: a missing advertiser returns 104, and an exception from startAdvertising
        // returns 102.
        return errorCode.get();
    }
}
