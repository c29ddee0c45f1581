/*
 * Turns a finished scan into cache entries. onSuccess takes a map of device descriptions and a map
 * from BluetoothDevice to an Integer reading, then pairs each device with its WifiDevice
 * description. Each pair has its mac and address recorded in the owner's results, is reported
 * through the owner and is stored in the shared deviceCache. onFailure logs timing and the scan
 * flags, then ends the owner's scan.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

import app.sdk.core.scan.util.Logger;
import app.device.model.bean.WifiDevice;

import java.util.Map;
import java.util.Set;

/**
 * 扫描动作监听实现类，收集扫描结果并加入缓存
 *
 */
public class ScanResultCollector implements ScanResultListener
{
    public final BluetoothScanManager owner;

    public ScanResultCollector(BluetoothScanManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Map deviceDesc, Map status)
    {
        Logger.log("ScanTag", "扫描时间" + (System.currentTimeMillis() - owner.getStartTime(owner)));
        if ((deviceDesc == null) || (status == null)) {
            Logger.debug("null == deviceDesc");
            return;
        }
        // Iterates the devices in status; devices are skipped once the shared isScanning flag
        // turns false, so results arriving after a stop are dropped.
        Set<BluetoothDevice> devices = (Set<BluetoothDevice>) status.keySet();
        for (BluetoothDevice device : devices)
        {
            if (!BleAdapterManager.isScanning.get()) continue;
            WifiDevice matchedDevice;
            String mac;
            String addr;
            // Descriptions are looked up by address first and, failing that, by device name; both
            // paths record, report and cache the same way, keyed by the description's mac.
            if (deviceDesc.containsKey(device.getAddress()))
            {
                matchedDevice = (WifiDevice)deviceDesc.get(device.getAddress());
                matchedDevice.setDevice(device);
                mac = matchedDevice.getMac();
                addr = matchedDevice.getAddress();
                this.owner.getScanResults(owner).put(mac, addr);
                this.owner.reportConnected(owner, matchedDevice, (Integer)status.get(device));
                BleAdapterManager.deviceCache.put(mac, matchedDevice);
                Logger.debug("加入缓存设备 匹配mac key:" + mac + " device:" + matchedDevice);
                continue;
            }
            matchedDevice = (WifiDevice)deviceDesc.get(device.getName());
            matchedDevice.setDevice(device);
            mac = matchedDevice.getMac();
            addr = matchedDevice.getAddress();
            this.owner.getScanResults(owner).put(mac, addr);
            this.owner.reportConnected(owner, matchedDevice, (Integer)status.get(device));
            BleAdapterManager.deviceCache.put(mac, matchedDevice);
            Logger.debug("加入缓存设备 匹配name key:" + mac + " device:" + matchedDevice);
        }
    }

    @Override
    public void onFailure(Map deviceDesc, Map status)
    {
        // The text holds whether the elapsed time was still below the owner's timeout, not the
        // elapsed time itself.
        String timeText = "时间:" + (System.currentTimeMillis() - this.owner.getStartTime(owner)<this.owner.getTimeout(owner));
        Logger.error(timeText+"isScanning:"+ BleAdapterManager.isScanning.get()+" isPaused:"+BleAdapterManager.isPaused.get());
        this.owner.finishScan(owner);
    }
}
