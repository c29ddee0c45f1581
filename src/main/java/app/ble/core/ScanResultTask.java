/*
 * Starts the GATT connection for a matched device with key material chosen by type code and a new
 * listener from BleConnectManager.createListener. It differs from DeviceSendTask only for type 4,
 * where the key is built from the device's getKey and not its beacon key. Type 7 goes through
 * connectWithCallback.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

import app.sdk.core.scan.util.CryptoUtil;
import app.device.model.bean.Beacon;
import app.device.DeviceV7;
import app.device.model.bean.WifiDevice;

public class ScanResultTask implements Runnable {
    public final BleConnectManager manager;
    public final WifiDevice deviceDesc;
    public final BluetoothDevice device;

    public ScanResultTask(BleConnectManager manager, WifiDevice deviceDesc, BluetoothDevice device) {
        this.manager = manager;
        this.deviceDesc = deviceDesc;
        this.device = device;
    }

    @Override
    public void run() {
        if (deviceDesc.getType() == 4){
            WifiDevice beacon = (Beacon) deviceDesc;
            // The serial is rendered as a decimal string and combined with getKey.
            BleConnectManager.getGattHelper(manager).connect(device, CryptoUtil.buildAddressKey(deviceDesc.getKey(), String.valueOf(beacon.getSerial())),
                    BleConnectManager.createListener(manager, deviceDesc));
        } else if (deviceDesc.getType() == 7){
            DeviceV7 device_v7 = (DeviceV7) deviceDesc;
            // Type 7 also hands the DeviceV7 object itself to the helper.
            BleConnectManager.getGattHelper(manager).connectWithCallback(device, CryptoUtil.buildV7Key(device_v7.getKeyData()), device_v7,
                    BleConnectManager.createListener(manager, deviceDesc));
        } else {
            // Every other type code, including unknown ones, builds the key from getKey alone.
            BleConnectManager.getGattHelper(manager).connect(device, CryptoUtil.buildKey(deviceDesc.getKey()),
                    BleConnectManager.createListener(manager, deviceDesc));
        }
    }
}
