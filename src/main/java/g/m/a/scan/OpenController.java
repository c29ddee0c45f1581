/*
 * Singleton that turns an OpenRequest into a door-open attempt. open() stores the user callback
 * and request, loads the key list through DoorKeyReader, and checks the location permission and
 * the open type. dispatchOpen then picks an OpenStrategy and runs it with CallbackProxy as the
 * callback. CallbackProxy reads and writes the stored state through the static accessors,
 * including for its WiFi retry. The opener choice depends on BLE support and, for type 9, on
 * success counts kept in UserIdCache.
 */
package g.m.a.scan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.device.model.bean.WifiDevice;
import app.prefs.UserIdCache;
import g.m.a.scan.door.DoorManager;
import app.sdk.lock.open.tools.DoorKeyReader;
import app.sdk.core.scan.util.CryptoUtil;
import app.sdk.core.scan.util.Logger;
import app.sdk.core.scan.util.SystemInfo;
import app.wifi.connect.WifiDoorOpener;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OpenController {
    private static OpenController instance = null;
    private Context context = null;
    private DoorKeyReader configLoader = null;
    private OpenCallback proxyCallback = null;
    private OpenCallback userCallback = null;
    private List keyList = null;
    private String packageSuffix = null;
    private boolean bleSupported = false;
    private Boolean openResult = false;
    private UserIdCache cache = null;
    private String usageCountKey = "KEY_OD_CNT";
    private OpenRequest request = null;

    /**
     * Throws NullPointerException on a null context; getInstance never passes one.
     */
    private OpenController(Context context) {
        Objects.requireNonNull(context, "function initConf for params:Context is null!");
        this.context = context;
        proxyCallback = new CallbackProxy(this);
        packageSuffix = CryptoUtil.getPackageName(context);
        configLoader = new DoorKeyReader(context);
        bleSupported = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        bleSupported = isBleSupported();
        cache = UserIdCache.getInstance(context);
    }

    public static OpenController getInstance(Context context) {
        if (instance == null && context != null) {
            synchronized (OpenController.class) {
                if (instance == null && context != null) {
                    instance = new OpenController(context);
                }
            }
        }
        return instance;
    }

    /**
     * These static accessors let CallbackProxy reach private state; they return whatever the
     * latest open() stored.
     */
    public static OpenCallback getUserCallback(OpenController controller) {
        return controller.userCallback;
    }

    public static Boolean setOpenResult(OpenController controller, Boolean openResult) {
        controller.openResult = openResult;
        return openResult;
    }

    public static void doOpen(OpenController controller, int openType) {
        controller.dispatchOpen(openType);
    }

    public static OpenRequest getRequest(OpenController controller) {
        return controller.request;
    }

    public static String getUsageKey(OpenController controller) {
        return controller.usageCountKey;
    }

    public static UserIdCache getCache(OpenController controller) {
        return controller.cache;
    }

    /**
     * Without BLE support every type goes to WiFi. With BLE support, type 1 uses DoorManager, and
     * type 8 uses DoorManager if any loaded key has device type 3 or 5, otherwise WiFi. Type 9 is
     * decided by shouldUseBle, while type 2 and every other type use WiFi.
     */
    private OpenStrategy selectOpener(int openType) {
        if (bleSupported) {
            switch (openType) {
                case 1:
                    return DoorManager.getInstance(context);
                case 8:
                    for (WifiDevice wifiDevice : (List<WifiDevice>)keyList) {
                        if (wifiDevice.getType() == 3 || wifiDevice.getType() == 5) {
                            return DoorManager.getInstance(context);
                        }
                    }
                    return WifiDoorOpener.getInstance(context);
                case 9:
                    if (shouldUseBle()) {
                        return DoorManager.getInstance(context);
                    } else {
                        return WifiDoorOpener.getInstance(context);
                    }
            }
        }
        return WifiDoorOpener.getInstance(context);
    }

    private boolean shouldUseBle() {
        // Reads the success counts written by CallbackProxy.onSuccess, and the result is false
        // only when WiFi's count exceeds Bluetooth's by more than 50. For example, WiFi 80 and
        // Bluetooth 20 differ by 60, so WiFi is used; WiFi 60 and Bluetooth 20 differ by 40, so
        // Bluetooth is used.
        int wifiUsedCount = cache.getInt(usageCountKey + "2", 0);
        int bleUsedCount = cache.getInt(usageCountKey + "1", 0);
        Logger.log("wifiUsedCount=" + wifiUsedCount + ",bleUsedCount=" + bleUsedCount);
        if ((wifiUsedCount <= 50 && bleUsedCount <= 50) || wifiUsedCount - bleUsedCount <= 50) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Samsung devices reporting system version 4.1.2, 4.2.1 or 4.2.2 are treated as lacking usable
     * BLE; every other brand or version passes.
     */
    private boolean isCompatibleDevice() {
        String sysVersion = SystemInfo.getVersion();
        String brand = SystemInfo.getBrand();
        if (!TextUtils.isEmpty(brand) && brand.trim().equals("samsung")) {
            if (!TextUtils.isEmpty(sysVersion) && ("4.1.2".equals(sysVersion) || "4.2.2".equals(sysVersion) || "4.2.1".equals(sysVersion))) {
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

    /**
     * Only types 1, 2, 8 and 9 can be opened; OpenRequest also accepts the scan types 10 to 12,
     * which ScanController handles instead.
     */
    private boolean isSupportedType(int openType) {
        if (openType == 1
                || openType == 2
                || openType == 8
                || openType == 9) {
            return true;
        }
        return false;
    }

    /**
     * keyList must already be loaded by open(); the WiFi retry from CallbackProxy also comes
     * through here and reuses it.
     */
    private void dispatchOpen(int openType) {
        OpenStrategy opener = selectOpener(openType);
        opener.open(keyList, openType, proxyCallback);
    }

    /**
     * Open door.
     */
    public void open(OpenRequest request, OpenCallback callback) {
        Map keyMap = null;
        String sysVersion = SystemInfo.getVersion();
        String sysModel = SystemInfo.getModel();
        String brand = SystemInfo.getBrand();
        Logger.log("sysVersion:" + sysVersion);
        Logger.log("sysModel:" + sysModel);
        Logger.log("sysBrand:" + brand);
        this.userCallback = callback;
        this.request = request;
        // A null request is still stored, and it is reported only by a broadcast action, never
        // through the callback.
        if (request == null) {
            CryptoUtil.sendAction(context, packageSuffix + ".act.LLING_KEYS_NOFOUND_VERIFY_ERROR", null);
            return;
        }
        keyMap = request.getKeyMap();
        // A key map takes precedence over the plain key array; either one is loaded with the
        // request's mode.
        if (keyMap != null) {
            Logger.log("加载新配置");
            keyList = configLoader.loadKeyMap(keyMap, true, request.getMode());
        } else {
            Logger.log("加载旧配置");
            keyList = configLoader.loadKeys(request.getKeys(), true, request.getMode());
        }
        // From Android 6.0 the coarse-location permission is required. Without it, the failure
        // goes through CallbackProxy as error 6 and is forwarded unchanged. The keys have already
        // been loaded by this point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, CryptoUtil.getPackageName(context))
                != PackageManager.PERMISSION_GRANTED) {
            proxyCallback.onFailure(6, request.getOpenType(), null, null, null);
            Log.i("BORTURN1", "check permission faild:6");
            return;
        } else if (!isSupportedType(request.getOpenType())) {
            CryptoUtil.sendAction(context, packageSuffix + ".act.OPEN_NOFOUND_OPERATOR_ERROR", null);
            return;
        }
        dispatchOpen(request.getOpenType());
    }
}
