/*
 * Performs one connection attempt, posted by BleManager.retryConnect. It builds the request packet
 * according to the device type and connects with a fresh ConnectionStateListener. Type 1 is cast
 * to Beacon, and its packet uses serial and suffix. Type 2 is cast to SecureDevice, its packet
 * uses the key, and the device itself goes to connectWithCallback. Any other type gets a packet
 * built from the serial alone.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

import app.device.model.bean.Beacon;
import app.device.model.bean.SecureDevice;
import app.device.model.bean.WifiDevice;
import app.sdk.core.scan.util.CryptoUtil;

public class SendPacketTask implements Runnable {
    public final BleManager manager;
    public final WifiDevice wifiDevice;
    public final BluetoothDevice device;

    public SendPacketTask(BleManager manager, WifiDevice wifiDevice, BluetoothDevice device) {
        this.manager = manager;
        this.wifiDevice = wifiDevice;
        this.device = device;
    }

    @Override
    public void run() {
        // The casts rely on getType matching the concrete class; if it does not, a
        // ClassCastException is thrown.
        if (this.wifiDevice.getType() == 1) {
            Beacon beacon = (Beacon) this.wifiDevice;
            BleManager.getManager(this.manager).connect(this.device, CryptoUtil.createBeaconPacket(this.wifiDevice.getSn(), String.valueOf(beacon.getSuffix())), BleManager.createListener(this.manager, this.wifiDevice));
        } else if (this.wifiDevice.getType() == 2) {
            SecureDevice secureDevice = (SecureDevice) this.wifiDevice;
            BleManager.getManager(this.manager).connectWithCallback(this.device, CryptoUtil.createSecurePacket(secureDevice.getKey()), secureDevice, BleManager.createListener(this.manager, this.wifiDevice));
        } else {
            BleManager.getManager(this.manager).connect(this.device, CryptoUtil.createPacket(this.wifiDevice.getSn()), BleManager.createListener(this.manager, this.wifiDevice));
        }
    }
}
