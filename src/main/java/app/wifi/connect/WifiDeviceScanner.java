/*
 * Singleton scan strategy that checks which target devices' Wi-Fi networks are in range. scan
 * stores the targets and callback, resets the scan count and arms a 20-second timeout. It then
 * either turns Wi-Fi on and waits for ScanStateReceiver, or matches the current scan results at
 * once. When nothing matches, it rescans through the receiver until the count passes scanRetries,
 * then reports failure to the callback. Matches found in the same call fill the returned id-to-key
 * map; matches found later through the receiver go back to the receiver only.
 */
package app.wifi.connect;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import app.device.model.bean.WifiDevice;
import g.m.a.scan.ScanCallback;
import g.m.a.scan.ScanStrategy;
import app.sdk.core.scan.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Wifi扫描者
 *
 */
public class WifiDeviceScanner implements ScanStrategy {
    /**
     * Created once, by the first getInstance call with a non-null context; contexts passed later
     * are ignored.
     */
    private static WifiDeviceScanner instance;

    /**
     * 扫描超时时间20秒，单位：毫秒
     */
    private final int timeoutMs = 20 * 1000;

    private int retryLimit;

    private Timer timer = null;

    private static ScanStateReceiver receiver;

    /**
     * 监听器
     */
    private ScanCallback listener = null;
    /**
     * 目标设备列表
     */
    private List targets = null;
    /**
     * 全局上下文变量
     */
    private Context context = null;
    /**
     * WIFI管理器
     */
    private WifiAdmin wifiAdmin = null;
    /**
     * 扫描重试次数
     */
    private final int scanRetries = 2;

    /**
     * Counts empty matching rounds. scan resets it, and ScanStateReceiver reads it to decide
     * whether to start the first scan.
     */
    private int scanCount = 0;

    /**
     * A single map serves the singleton and scan never clears it, so ids from earlier scans stay
     * in later results.
     */
    private Map results = null;

    /**
     * 私有的设备扫描器，负责告知设备是否在监控范围内
     *
     * @param ctx
     */
    private WifiDeviceScanner(Context ctx) {
        context = ctx;

        wifiAdmin = WifiAdmin.getInstance(context);

        wifiAdmin.refresh();
        //初始化返回结果对象
        results = new HashMap();
        receiver = new ScanStateReceiver(this);
    }

    public static int getScanCount(WifiDeviceScanner scanner) {
        return scanner.scanCount;
    }

    public static WifiDeviceScanner getInstance(Context context) {

        // Double-checked creation: the second check inside the lock stops two threads from both
        // building an instance. With no instance and a null context, null is returned.
        if (null == instance && null != context) {
            synchronized (WifiDeviceScanner.class) {
                if (null == instance && null != context) {
                    instance = new WifiDeviceScanner(context);
                }
            }
        }
        return instance;
    }

    private List scanTargetDevices() {
        Logger.i("doScanDevice************");
        // Unregistering first leaves at most one live registration before the possible re-register
        // below.
        unregisterWifiReceiver();

        List resultDevices = filterTargets(targets);
        int deviceCount = null == resultDevices ? 0 : resultDevices.size();
        Logger.d("LHY", "doScanDevice: " + deviceCount);
        if ((null == resultDevices) || (resultDevices.size() <= 0)) {
            Logger.i("targetDevices=null");
            //超过重试次数后结束扫描
            if (scanCount++ > scanRetries) {
                Logger.d("LHY", "doScanDevice1: " + deviceCount + "=scanCount:" + scanCount);
                //扫描结束
                Logger.i("没有找到设备");
                notifyError(8, null, "附近没有可用的设备");
            } else {
                Logger.d("LHY", "doScanDevice2: " + deviceCount + "=scanCount:" + scanCount);
                registerWifiReceiver();

                wifiAdmin.startScan();
            }
            return null;
        } else {
            // A match stops the 20-second timeout, so it cannot report failure afterwards.
            timer.cancel();
            return resultDevices;
        }
    }

    /**
     * 过滤目标设备
     *
     * @param dTargets
     * @return
     */
    private List filterTargets(List dTargets) {
        List results = null;
        Iterator mI = dTargets.iterator();
        while (mI.hasNext()) {
            Logger.i("target SSID:" + ((WifiDevice) mI.next()).getSsid());
        }
        //获取扫描到的wifi列表
        HashMap tempResults = wifiAdmin.getScanResultMap();

        // No scan results at all returns null, which the caller handles the same way as an empty
        // list.
        if ((null == tempResults) || (0 == tempResults.size())) {
            return null;
        }
        for (Object temp : tempResults.keySet()) {
            Logger.i("llgetScan:" + ((ScanResult) tempResults.get((String) temp)).SSID);
        }

        Logger.i("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&end");

        results = new ArrayList();
        Iterator it = dTargets.iterator();
        while (it.hasNext()) {
            WifiDevice device = (WifiDevice) it.next();
            String fullname = device.getSsid();
            // Only the last five characters are compared, so target SSIDs need at least five
            // characters. For example, "AB12345" gives "12345", which is looked up as "LL12345",
            // then "LLING12345", then "12345" itself.
            fullname = fullname.substring(fullname.length() - 5);
            String newFullname = fullname;
            if (tempResults.containsKey("LL" + fullname)) {
                newFullname = "LL" + fullname;
            } else if (tempResults.containsKey("LLING" + fullname)) {
                newFullname = "LLING" + fullname;
            }
            if (tempResults.containsKey(newFullname)) {
                results.add(device);
                logPassword(device);
            }
        }
        return results;
    }

    /**
     * The timeout is stopped before reporting, so an early failure is not followed by the
     * timeout's own report. With no listener, the failure is dropped.
     */
    private void notifyError(int errorCode, WifiDevice targetDevice, String errorMessage) {
        timer.cancel();
        if (null != listener) {
            listener.onScanFailed(errorCode, 11,
                    (null == targetDevice ? null : targetDevice.getDeviceId()),
                    (null == targetDevice ? null : targetDevice.getDeviceKey()), errorMessage);
        }
    }

    private void logPassword(WifiDevice targetDevice) {
        if (listener != null) {
            Logger.d("LHY", "wifi密码：******");
        }
    }

    public static WifiAdmin getWifiAdmin(WifiDeviceScanner scanner) {
        return scanner.wifiAdmin;
    }

    public static void unregisterReceiver(WifiDeviceScanner scanner) {
        scanner.unregisterWifiReceiver();
    }

    public static List scanFromReceiver(WifiDeviceScanner scanner) {
        return scanner.scanTargetDevices();
    }

    @Override
    public void cancel() {
    }

    @Override
    public Map scan(List dTargets, int timeOut,
                    ScanCallback mCallback, int dLimit) {

        targets = dTargets;

        //初始化监听器
        listener = mCallback;


        // Resetting the count gives each scan call its own retry budget and lets ScanStateReceiver
        // start a scan on the next Wi-Fi enable.
        scanCount = 0;

        // With no scan results to wait for, the scan ends after timeoutMs as finding no device.
        if (timer != null) {
            // The previous scan's timer is cancelled so that only this call's timeout can fire.
            timer.cancel();
        }
        timer = new Timer("TIMER_WIFI_SCAN_TIMEOUT");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                unregisterWifiReceiver();
                notifyError(8, null, "附近没有可用的设备");
            }
        }, timeoutMs);

        //给扫描重试次数赋值
        retryLimit = 3;

        //先验证Wifi生效
        Logger.d("LHY", "scanDevice: 222***111" + "wifiAdmin.isWifiEnabled():" + wifiAdmin.isWifiEnabled());
        if (!wifiAdmin.isWifiEnabled()) {
            // If Wi-Fi turns on, matching happens later through the receiver, and the map is
            // returned before any match from this call is added.
            if (wifiAdmin.openWifi()) {
                registerWifiReceiver();
                Logger.d("LHY", "scanDevice: 1111***111");
            } else {
                // Code 5 is used when Wi-Fi cannot be turned on; notifyError also cancels the
                // timeout armed above.
                notifyError(5, null, "附近没有可用的设备");
            }
        } else {
            //获取到符合要求的设备集合
            List deviceList = scanTargetDevices();
            if (null != deviceList) {
                WifiDevice wifiDevice = null;
                for (Object aResult : deviceList) {
                    wifiDevice = (WifiDevice) aResult;
                    String did = wifiDevice.getDeviceId();
                    String password = wifiDevice.getDeviceKey();
                    // Keys are device ids, so a repeated id keeps the last key put in.
                    results.put(did, password);
                }
            }
        }

        // Callers get the shared map itself, which later scan calls keep adding to.
        return results;
    }

    private void registerWifiReceiver() {

        //增加一个广播接收器，监听Wifi状态
        IntentFilter intf = new IntentFilter();
        intf.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intf.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        context.registerReceiver(receiver, intf);

        Logger.d("LHY", "registerWifiStateChangeReceiver: " + intf);
    }

    private void unregisterWifiReceiver() {
        try {
            // Android throws when the receiver is not registered; the exception is logged so this
            // can run on every path.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger.e("" + e.getMessage());
        }
    }

}
