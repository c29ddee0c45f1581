/*
 * Singleton that turns a scan-type OpenRequest (10, 11 or 12) into a device scan. startScan stores
 * the callback and request and rejects null requests, a missing location permission and non-scan
 * types. It then loads the key list through DoorKeyReader, selects a ScanStrategy and returns the
 * Map that strategy produces. ScanCallbackProxy reads the stored callback and request and clears
 * the scanning flag through the static accessors. For type 12, the scanner is chosen from usage
 * counts kept in UserIdCache.
 */
package g.m.a.scan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.prefs.UserIdCache;
import app.ble.core.BleScanOperator;
import app.sdk.lock.open.tools.DoorKeyReader;
import app.sdk.core.scan.util.CryptoUtil;
import app.sdk.core.scan.util.Logger;
import app.sdk.core.scan.util.SystemInfo;
import app.wifi.connect.WifiDeviceScanner;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ScanController {
    private static ScanController instance = null;
    private Context context = null;
    private ScanCallback proxyScanCallback = null;
    private ScanCallback userScanCallback = null;
    private DoorKeyReader configLoader;
    private String usageCountKey = "KEY_OD_CNT";
    private OpenRequest request = null;
    private List keyList = null;
    private String packagePrefix = null;
    private boolean bleSupported = false;
    private Boolean scanning = false;
    private UserIdCache cache;

    /**
     * The constructor is public, so calling it directly creates a separate instance with its own
     * state, apart from the one getInstance shares.
     */
    public ScanController(Context context){
        Objects.requireNonNull(context, "function initConf for params:Context is null!");
        this.context = context;
        proxyScanCallback = new ScanCallbackProxy(this);
        packagePrefix = CryptoUtil.getPackageName(context);
        configLoader = new DoorKeyReader(context);
        bleSupported = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        bleSupported = isBleSupported();
        cache = UserIdCache.getInstance(context);
    }

    public static ScanCallback getUserScanCallback(ScanController controller) {
        return controller.userScanCallback;
    }

    public static ScanController getInstance(Context context){
        if(instance == null && context != null){
            synchronized (ScanController.class) {
                if(instance == null && context != null){
                    instance = new ScanController(context);
                }
            }
        }
        return instance;
    }

    public static Boolean setScanning(ScanController controller, Boolean scanning) {
        controller.scanning = scanning;
        return scanning;
    }

    public static OpenRequest getRequest(ScanController controller) {
        return controller.request;
    }

    /**
     * Samsung devices on 4.1.2, 4.2.1 or 4.2.2 count as lacking usable BLE, the same rule
     * OpenController applies.
     */
    private boolean isCompatibleDevice() {
        String sysVersion = SystemInfo.getVersion();
        String brand = SystemInfo.getBrand();
        if(!TextUtils.isEmpty(brand) && brand.trim().equals("samsung")){
            if(!TextUtils.isEmpty(sysVersion) && ("4.1.2".equals(sysVersion) || "4.2.2".equals(sysVersion) || "4.2.1".equals(sysVersion))){
                return false;
            }
        }
        return true;
    }

    private boolean isBleSupported() {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && isCompatibleDevice()) {
            return true;
        }
        return false;
    }

    private boolean isScanType(int openType) {
        switch (openType) {
            case 10:
            case 11:
            case 12:
                return true;
        }
        return false;
    }

    private boolean shouldUseBle() {
        // Counts are read under "KEY_OD_CNT11" and "KEY_OD_CNT10", and Bluetooth is picked unless
        // WiFi's count exceeds Bluetooth's by more than 50. For example, 120 against 60 differs by
        // 60, so WiFi is used; 100 against 60 differs by 40, so Bluetooth is used.
        int wifiUsedCount = cache.getInt(usageCountKey + "11", 0);
        int bleUsedCount = cache.getInt(usageCountKey + "10", 0);
        Logger.log("wifiUsedCount=" + wifiUsedCount + ",bleUsedCount=" + bleUsedCount);
        if ((wifiUsedCount <= 50 && bleUsedCount <= 50) || wifiUsedCount - bleUsedCount <= 50) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Without BLE support every type scans over WiFi. With BLE support, type 10 uses Bluetooth,
     * type 11 uses WiFi, and type 12 is decided by shouldUseBle.
     */
    private ScanStrategy selectScanner(int openType) {
        if (bleSupported) {
            switch (openType) {
                case 10:
                    return BleScanOperator.getInstance(context);
                case 11:
                    return WifiDeviceScanner.getInstance(context);
                case 12:
                    if (shouldUseBle()) {
                        return BleScanOperator.getInstance(context);
                    } else {
                        return WifiDeviceScanner.getInstance(context);
                    }
            }
        }
        return WifiDeviceScanner.getInstance(context);
    }

    private Map scan(int openType, int scanTimeout) {
        ScanStrategy scanner = selectScanner(openType);
        return scanner.scan(keyList, openType, proxyScanCallback, scanTimeout);
    }

    public void cancelScan() {
        // Selecting with type 10 yields the Bluetooth scanner when BLE is supported and the WiFi
        // scanner otherwise; that scanner is the one cancelled.
        ScanStrategy scanner = selectScanner(10);
        scanner.cancel();
    }

    public Map startScan(OpenRequest request, ScanCallback callback, int scanTimeout) {
        Map keyMap = null;
        String sysVersion = SystemInfo.getVersion();
        String sysModel = SystemInfo.getModel();
        String brand = SystemInfo.getBrand();
        Logger.log("sysVersion:" + sysVersion);
        Logger.log("sysModel:" + sysModel);
        Logger.log("sysBrand:" + brand);
        this.userScanCallback = callback;
        this.request = request;
        // Checks run before the keys load, so a rejected call keeps the previous key list,
        // although the callback and request have already been replaced. Null is returned for every
        // rejection.
        if (request == null) {
            CryptoUtil.sendAction(context, packagePrefix + ".act.LLING_KEYS_NOFOUND_VERIFY_ERROR", null);
            return null;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, CryptoUtil.getPackageName(context))
                != PackageManager.PERMISSION_GRANTED) {
            // A missing permission goes through ScanCallbackProxy as error 6, which forwards it to
            // the newly stored callback.
            proxyScanCallback.onScanFailed(6, request.getOpenType(), null, null, null);
            Logger.log("DEV", "check permission faild:6");
            return null;
        } else if (!isScanType(request.getOpenType())) {
            CryptoUtil.sendAction(context, packagePrefix + ".act.OPEN_NOFOUND_OPERATOR_ERROR", null);
            return null;
        }
        keyMap = request.getKeyMap();
        if (keyMap != null) {
            Logger.log("加载新配置");
            keyList = configLoader.loadKeyMap(keyMap, true, request.getMode());
        } else {
            Logger.log("加载旧配置");
            keyList = configLoader.loadKeys(request.getKeys(), true, request.getMode());
        }
        return scan(request.getOpenType(), scanTimeout);
    }


}
