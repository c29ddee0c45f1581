/*
 * Starts a connection to a found device through BleConnectManager's GATT helper, with key material
 * chosen by the device's type code and a listener from BleConnectManager.createListener. Type 4
 * builds a beacon key from the beacon key and the serial. Type 7 uses connectWithCallback with a
 * key built from its key data. Every other code builds the key from getKey.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

import app.sdk.core.scan.util.CryptoUtil;
import app.device.model.bean.Beacon;
import app.device.DeviceV7;
import app.device.model.bean.WifiDevice;

public class DeviceSendTask implements Runnable {
    public final BleConnectManager manager;
    public final WifiDevice deviceDesc;
    public final BluetoothDevice device;

    public DeviceSendTask(BleConnectManager manager, WifiDevice deviceDesc, BluetoothDevice device) {
        this.manager = manager;
        this.deviceDesc = deviceDesc;
        this.device = device;
    }

    @Override
    public void run() {
        if (deviceDesc.getType() == 4){
            WifiDevice beacon = (Beacon) deviceDesc;
            // The serial is turned into a decimal string before it is combined with the beacon's
            // own beacon key.
            BleConnectManager.getGattHelper(manager).connect(device, CryptoUtil.buildBeaconKey(((Beacon) deviceDesc).getBeaconKey(), String.valueOf(beacon.getSerial())),
                    BleConnectManager.createListener(manager, deviceDesc));//发送秘钥
        }else if (deviceDesc.getType() == 7){
            DeviceV7 device_v7 = (DeviceV7) deviceDesc;
            // Type 7 also hands the DeviceV7 object itself to connectWithCallback.
            BleConnectManager.getGattHelper(manager).connectWithCallback(device,CryptoUtil.buildV7Key(device_v7.getKeyData()),device_v7,
                    BleConnectManager.createListener(manager,deviceDesc));
        }else {
            // Any type code other than 4 and 7, including unknown ones, takes this branch.
            BleConnectManager.getGattHelper(manager).connect(device, CryptoUtil.buildKey(deviceDesc.getKey()),
                    BleConnectManager.createListener(manager, deviceDesc));//发送秘钥
        }
    }
}
