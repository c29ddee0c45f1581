/*
 * Forwards CarKeyGattListener events for one BluetoothDevice to a ScanListener. Connecting cancels
 * BleAdapterManager's connect timeout. Write and disconnect both report status 7, and read bytes
 * are delivered through onResult. The enabled flag goes to onNotify with status 8 and no device.
 * Discovery and characteristic changes are ignored.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public class GattBoolEventHandler implements CarKeyGattListener {

    public final BleAdapterManager gattHelper;
    public final ScanListener listener;
    public final BluetoothDevice device;

    public GattBoolEventHandler(BleAdapterManager gattHelper, ScanListener listener, BluetoothDevice device) {
        this.gattHelper = gattHelper;
        this.listener = listener;
        this.device = device;
    }

    @Override
    public void onConnected(BluetoothGatt gatt) {
        gattHelper.cancelConnectTimeout();
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, byte[] msg) {
        listener.onStateChange(device, 7);
    }

    @Override
    public void onDisconnected(BluetoothGatt gatt) {
        listener.onStateChange(device, 7);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt) {
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, byte[] configData) {
        listener.onResult(device, configData);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, byte[] configData) {

    }

    @Override
    public void onEnabled(boolean msg) {
        listener.onNotify(null, 8, msg);
    }
}
