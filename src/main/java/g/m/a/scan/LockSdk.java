/*
 * Public entry singleton that ties together token building, door opening, device scanning, beacon
 * advertising and radio control. Opening goes through OpenController, while scanning and scan
 * cancelling go through ScanController. BleAdapterManager.isScanning decides whether a scan may
 * start or be cancelled. The single instance is built from the first non-null Context and keeps it
 * for system services and helper singletons.
 */
package g.m.a.scan;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;

import g.q.c.qr.QrFactory;
import lib.code.generator.qr.TokenGenerator;
import lib.lock.sdk.scan.callback.CallbackRegistry;
import lib.lock.sdk.scan.callback.UserCallback;
import app.ble.core.BleAdapterManager;
import app.ble.core.BluetoothConnector;
import app.beacon.advertise.BeaconAdvertiser;
import app.sdk.core.scan.util.CryptoUtil;
import app.sdk.core.scan.util.Logger;
import app.wifi.connect.WifiAdmin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LockSdk{
    private static LockSdk instance = null;
    private TokenGenerator tokenManager = null;
    private OpenController openController = null;
    private Context context = null;
    private BleAdapterManager bluetoothHelper;
    // ble 扫描结果
    private Map scanResult;

    private LockSdk(Context context) {
        this.tokenManager = new TokenGenerator(context);
        this.openController = OpenController.getInstance(context);
        this.context = context;
        this.bluetoothHelper = new BleAdapterManager(context);
    }

    /**
     * Returns null if the first call passes a null context; once the instance exists, the argument
     * is ignored.
     */
    public static LockSdk getInstance(Context context) {
        if (instance == null && context != null) {
            synchronized (LockSdk.class) {
                if (instance == null && context != null) {
                    instance = new LockSdk(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取WiFi、蓝牙、位置信息的状态，true、false
     */
    public boolean checkStatus() {
        // All three checks run even after one fails, so every disabled service is logged before
        // false is returned.
        boolean isEnabled = true;
        int wifiStatus = WifiAdmin.getInstance(context).getWifiState();
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean islBTEnabled = bluetoothHelper.isEnabled();
        if (wifiStatus != WifiManager.WIFI_STATE_ENABLED) {
            Log.e("DoorKit", "[com.example.lockapi checkStatus]:Wifi未打开!!!");
            isEnabled = false;
        }
        if (!islBTEnabled) {
            Log.e("DoorKit", "[com.example.lockapi checkStatus]:蓝牙未打开!!!");
            isEnabled = false;
        }
        if (!isGPSEnabled) {
            Log.e("DoorKit", "[com.example.lockapi checkStatus]:位置信息未打开!!!");
            isEnabled = false;
        }
        return isEnabled;
    }

    /**
     * Close Wifi and Bluetooth
     *
     */
    public void release(Context context) {
        // The Context passed here, not the stored one, is what reaches WifiAdmin; the same holds
        // in enableServices, which also uses it for the location check and the settings screen.
        bluetoothHelper.disableBluetooth();
        WifiAdmin.getInstance(context).disableWifi();
    }

    public String buildToken(String elevatorType, List keys, int doorType, int elevatorNub, int buffer, String outKey) {

        // Only keys accepted by CryptoUtil.isV3Key go into the QR path, and if at least one is
        // accepted every other key is dropped. Otherwise the whole list becomes an open-type 2
        // OpenRequest built with the unvalidated two-argument constructor, and it is turned into a
        // token with build type 3.
        List keysV3 = new ArrayList();
        for (String key : (List<String>)keys) {
            if (CryptoUtil.isV3Key(key)) {
                keysV3.add(key);
                Logger.log("V3 key:" + key);
            }
        }
        if (keysV3.size() > 0) {
            return QrFactory.createElevatorControlQr(context, elevatorType, keysV3, doorType,elevatorNub,buffer,outKey);
        } else if (keys != null) {
            return execute(new OpenRequest(2, (String[]) keys.toArray(new String[keys.size()])), 3);
        }
        return null;
    }

    /**
     * Get token for lock.
     */
    public String execute(OpenRequest request,int builtType){
        // Token creation is done entirely by TokenGenerator; buildToken calls this with build type
        // 3.
        return this.tokenManager.generate(request,builtType);
    }

    public void fetchData(String serialNumber, String signature, NoopOpenCallback callback){
        BluetoothConnector.getInstance(context).connect(serialNumber, signature, callback);
    }

    /**
     * OpenController replaces its stored callback and request on each call. A second open before
     * the first finishes therefore sends later events, including those from the first attempt, to
     * the new callback.
     */
    public void open(OpenRequest request,NoopOpenCallback callback){
        //sdk内部处理
        this.openLock(request,callback);
    }

    private void openLock(OpenRequest request,NoopOpenCallback callback) {
        openController.open(request,callback);
    }


    /**
     * 打开wifi ble gps
     */
    public void enableServices(Context context) {
        bluetoothHelper.enableBluetooth();
        WifiAdmin.getInstance(context).enableWifi();
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Unlike WiFi and Bluetooth, location is not switched on here; if GPS is off, the system
        // location settings screen is opened so the user can do it.
        if (!isGPSEnabled) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        }

    }

    /**
     * 设置回调函数
     */
    public void registerCallback(String tag, UserCallback callback) {
        CallbackRegistry.getInstance(context).register(tag,callback);
    }

    /**
     * 扫描设备
     */
    public void scanDevices(int openType,OpenRequest request,ScanCallback callback){
        // Only one scan at a time: while BleAdapterManager.isScanning is set, the call is only logged
        // and scanResult keeps its previous value.
        if(!BleAdapterManager.isScanning.get()){
            this.scanResult = ScanController.getInstance(context).startScan(request, callback, openType);
        }else{
            Log.e("DoorKit", "[com.example.lockapi scanDevices]:扫描已开始!!!");
        }
    }


    /**
     * 设置debug模式
     */
    public void setDebug(boolean bool) {
        // Sets the global Logger.enabled switch, which affects every Logger.log call in these
        // classes.
        Logger.enabled = bool;
    }


    /**
     * 设置广播监视器
     */
    public void openWithListener(OpenRequest request,OpenStateListener openStateListener){
        // Advertising starts with the request's mode, which defaults to 1; the given
        // OpenStateListener receives its state events.
        BeaconAdvertiser.getInstance(context).startAdvertising(request,openStateListener, request.getMode());

    }

    /**
     * 检查广播状态
     */
    public void setListener(OpenStateListener openStateListener){
        // Only hands the listener to BeaconAdvertiser.checkAdvertising; no advertising is started
        // here.
        BeaconAdvertiser.getInstance(context).checkAdvertising(openStateListener);
    }

    /**
     * 中断Ble扫描
     */
    public void stopScan(){
        // Cancelling is attempted only while a scan is flagged as running.
        // ScanController.cancelScan then cancels the Bluetooth scanner when BLE is supported, and
        // the WiFi scanner otherwise.
        if(BleAdapterManager.isScanning.get()){
            ScanController.getInstance(context).cancelScan();
        }else{
            Log.e("DoorKit", "[com.example.lockapi stopScan]:扫描未开始!!!");
        }
    }


}
