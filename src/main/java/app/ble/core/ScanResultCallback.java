/*
 * Handles the NearPriorScanner outcome for BleConnectManager. The scan is stopped in every case,
 * and a null device or descriptor reports failure 5. A match is resolved to a remote device by
 * address and stored with its descriptor and a new listener, then connected after a 1000 ms delay.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

import app.sdk.core.scan.util.Logger;
import app.device.model.bean.WifiDevice;

public class ScanResultCallback implements DeviceCallback {
    public final BleConnectManager manager;

    public ScanResultCallback(BleConnectManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDeviceFound(WifiDevice deviceDesc, BluetoothDevice device) {
        //搜索不用是否回调 都停止
        BleConnectManager.getGattHelper(manager).postStopScan();
        if (null == deviceDesc || null == device) {
            Logger.log("null == deviceDesc auto");
            BleConnectManager.notifyFailure(manager, 5,
                    null, "没有搜索到设备!");
            return;
        }

        BluetoothDevice remoteDevice = BleConnectManager.getGattHelper(manager).getRemoteDevice(device.getAddress());
        // The retry reads the stored device back, so these setters must run before retryDelayed.
        BleConnectManager.setDevice(manager, remoteDevice);
        BleConnectManager.setWifiDevice(manager, deviceDesc);
        BleConnectManager.setListener(manager, BleConnectManager.createListener(manager, deviceDesc));
        manager.retryDelayed(deviceDesc, BleConnectManager.getDevice(manager), 1000);
    }
}
