/*
 * Filters BLE scan results against a list of device descriptions. The constructor indexes
 * descriptions by MAC for type 7 and by name otherwise. When scanMode is 0 or less, onLeScan
 * reports every result with null maps. Otherwise it matches the device and reports each match
 * through the listener's onSuccess with the full description map and the accumulated RSSI map.
 * startScanTimeout schedules a LegacyScanTimeoutTask after scanDuration milliseconds.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.sdk.core.scan.util.Logger;
import app.device.model.bean.WifiDevice;

public class LeScanner extends BaseLeScanner {
   
    private ScanResultListener listener = null;
    private int scanMode = 0; // 扫描模式,<=0 时不匹配设备

    private int interval = 1000;
    private HashMap deviceDescMap = null;
    private List descList = null;

    /**
     * Latest RSSI for each matched device. It grows across the scan and only ever gains or updates
     * entries.
     */
    private Map<BluetoothDevice, Integer> rssiMap = null;

    /**
     * Starts at 0, so any negative RSSI (the usual range) satisfies minRssi > rssi and updates
     * nearestDevice.
     */
    private int minRssi = 0;// rssi 阈值

    private BluetoothDevice nearestDevice = null;// 信号强度低于 minRssi 的最后一个匹配设备
    private List<BluetoothDevice> resultList = null;
    private boolean scanning = false;
    private long scanStartTime;

    //计时器
    private Timer scanTimer = null;
    private TimerTask scanTimeoutTask = new LegacyScanTimeoutTask(this, null);
    private int scanDuration = 1000;

    /**
     * @param descList     待匹配的设备描述列表
     * @param listener
     * @param scanMode     <=0 时不匹配设备
     * @param scanDuration 扫描超时时长
     */
    public LeScanner(List descList, ScanResultListener listener, int scanMode, int scanDuration) {
        // descList must be non-null and hold WifiDevice items. When two descriptions share a key,
        // the later one replaces the earlier.
        this.listener = listener;
        this.scanMode = scanMode;
        this.scanDuration = scanDuration;
        this.deviceDescMap = new HashMap();
        this.descList = new ArrayList();
        this.rssiMap = new HashMap();
        for (Iterator iterator = descList.iterator(); iterator.hasNext(); ) {
            WifiDevice desc = (WifiDevice) iterator.next();

            // NB 设备按 MAC 匹配，其余按设备名匹配
            if (desc.getType() == 7) {
                this.deviceDescMap.put(desc.getMac(), desc);
                Logger.log("匹配类型:NB 查找设备名称为：" + desc.getName() + " mac:" + desc.getMac());
            } else {
                this.deviceDescMap.put(desc.getName(), desc);
                Logger.log("匹配类型:非NB 查找设备名称为：" + desc.getName() + " mac:" + desc.getMac());
            }

        }

        resultList = new ArrayList<BluetoothDevice>();


    }

    public void notifyFound(Map devicDesc, Map dvRssiMap) {
        if (null != this.listener)
            this.listener.onSuccess(devicDesc, dvRssiMap);
    }

    /**
     * Forwards to the listener's onFailure.
     */
    public void notifyUpdate(Map devicDesc, Map dvRssiMap) {
        if (null != this.listener)
            this.listener.onFailure(devicDesc, dvRssiMap);
    }

    /**
     * The MAC branch needs both the address key and an equal name; otherwise the device's name is
     * tried as a key. Every match reports the whole description map, not just the matched entry.
     */
    private synchronized void matchDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        synchronized (this.deviceDescMap) {
            if (this.deviceDescMap.containsKey(device.getAddress())
                    && device.getName() != null
                    && ((WifiDevice) this.deviceDescMap.get(device.getAddress())).getName().equals(device.getName())) {
                if(this.minRssi > rssi){
                    this.nearestDevice = device;
                }
                Logger.log("匹配到MAC:" + device.getAddress());
                this.rssiMap.put(device, rssi);
                this.notifyFound(this.deviceDescMap, this.rssiMap);
            } else if (this.deviceDescMap.containsKey(device.getName())) {
                if (this.minRssi > rssi) {
                    this.nearestDevice = device;
                }
                Logger.log("匹配设备名 :" + device.getName() + " mac:"+device.getAddress());
                this.rssiMap.put(device, rssi);
                this.notifyFound(this.deviceDescMap, this.rssiMap);
            }
        }
    }

    @Override
    public void startScanTimeout() {
        Logger.log("启动扫描定时器");
        // Cancelling first keeps a single scan timer, and the start time is recorded for each
        // restart.
        cancelScanTimeout();
        scanStartTime = System.currentTimeMillis();
        scanTimer = new Timer("TIMER_LE_SCAN_TIMEOUT");
        scanTimeoutTask = new LegacyScanTimeoutTask(this, null);
        scanTimer.schedule(scanTimeoutTask, scanDuration);
    }

    @Override
    public void cancelScanTimeout() {
        if(null != scanTimer) {
            scanTimer.purge();
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (this.scanMode <= 0) {
            // In this mode the listener must accept null maps, and it is called for every result.
            this.notifyFound(null, null);
        } else {
            this.matchDevice(device, rssi, scanRecord);
        }
        Logger.log("扫描:" + device.getName());
    }

}
