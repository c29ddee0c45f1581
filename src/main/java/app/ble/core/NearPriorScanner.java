/*
 * Narrows BLE scan hits to the devices named in the given list and reports one match to a
 * DeviceCallback. The names in the list key a map of WifiDevice entries. Each hit with a matching
 * name is recorded, and the first time a best device is set, its entry and BluetoothDevice are
 * reported and the timer is cancelled. A 6000 ms Timer started in the constructor reports nulls if
 * no match arrives in time. A scanCount of zero or less makes every scan callback report nulls.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.sdk.core.scan.util.Logger;
import app.device.model.bean.WifiDevice;

public class NearPriorScanner extends BaseLeScanner {

    private DeviceCallback callback = null;
    private int scanCount = 0;
    private int scanTimeout = 6000;
    private HashMap deviceMap = null;
    private int bestRssi = 0;
    private BluetoothDevice bestDevice = null;
    private List foundNames = null;
    private boolean delivered = false;

    private Timer scanTimer = null;
    /**
     * Replaced by a fresh task each time startScanTimeout() runs.
     */
    private TimerTask timerTask = new ScanTimeoutTask(this, null);

    public NearPriorScanner(List list, DeviceCallback callback, int scanCount) {
        this.callback = callback;
        this.scanCount = scanCount;
        deviceMap = new HashMap<String, WifiDevice>();
        // A later entry with the same name replaces the earlier one in the map.
        for (Object object : list) {
            WifiDevice desc = (WifiDevice) object;
            deviceMap.put(desc.getName(), desc);
            Logger.log("NearPriorScanCallBack.查找设备名称为：" + desc.getName());
        }
        foundNames = new ArrayList<String>();
        startScanTimeout();
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        Logger.log("onLeScan:LHY" + device.getName() + "==scanCount:" +scanCount + "==scanRecord:" + scanRecord);
        // scanCount is set only in the constructor, so this branch applies only to an instance
        // built with 0 or less, and then on every callback.
        if (scanCount <= 0) {
            this.notifyResult(null, null);
            return;
        }
        handleScanResult(device, rssi, scanRecord);
    }

    // 匹配到名称的设备只回调一次
    private synchronized void handleScanResult(BluetoothDevice device, int rssi, byte[] record) {
        synchronized (deviceMap) {
            if (deviceMap.containsKey(device.getName())) {
                // bestRssi stays 0, so a match at rssi -60 becomes bestDevice, while a match at 0
                // or above is recorded in foundNames but not chosen.
                if (bestRssi > rssi) {
                    bestDevice = device;
                }
                foundNames.add(device.getName());
            }
            if (foundNames.size() > 0 && !delivered && bestDevice!=null) {
                // delivered is never reset, so an instance delivers at most one match.
                delivered = true;

                Logger.log("onScan："+(bestDevice == null));
                // bestDevice is set only inside the name check, so this map lookup always finds an
                // entry.
                this.notifyResult((WifiDevice) deviceMap.get(bestDevice.getName()), bestDevice);
                cancelScanTimeout();
            }
        }
    }

    @Override
    public void startScanTimeout() {
        Logger.log("启动扫描定时器");
        this.cancelScanTimeout();
        // Cancels any earlier timer first so that only one timeout is pending; a fresh task is
        // needed because a TimerTask cannot be scheduled twice.
        scanTimer = new Timer("TIMER_LE_SCAN_TIMEOUT");
        timerTask = new ScanTimeoutTask(this, null);
        scanTimer.schedule(timerTask, scanTimeout);
    }

    @Override
    public void cancelScanTimeout() {
        if (null != scanTimer) {
            // Nulling the field makes repeated cancels, such as the one in notifyResult after a
            // delivery, harmless.
            scanTimer.purge();
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    /**
     * Public so that ScanTimeoutTask can report nulls; the timer is cancelled after every report,
     * so the timeout fires at most once.
     */
    public void notifyResult(WifiDevice device, BluetoothDevice bDevice) {
        if (null != callback) {
            callback.onDeviceFound(device, bDevice);
        }
        cancelScanTimeout();
    }
}
