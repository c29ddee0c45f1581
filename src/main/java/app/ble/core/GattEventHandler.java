/*
 * Forwards GattEventListener events for one BluetoothDevice to a ScanListener. Connecting cancels
 * BleAdapterManager's connect timeout. Write and disconnect report status 7, received bytes go to
 * onResult, and a timeout reports status 8 with a null device. Discovery and data changes are
 * ignored.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public class GattEventHandler implements GattEventListener {

    public final BleAdapterManager gattHelper;
    public final ScanListener listener;
    public final BluetoothDevice device;

    public GattEventHandler(BleAdapterManager gattHelper, ScanListener listener, BluetoothDevice device) {
        this.gattHelper = gattHelper;
        this.listener = listener;
        this.device = device;
    }


    @Override
    public void onConnected(BluetoothGatt gatt) {
        gattHelper.cancelConnectTimeout();
    }

    @Override
    public void onWriteData(BluetoothGatt gatt, byte[] msg) {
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
    public void onDataReceived(BluetoothGatt gatt, byte[] configData) {
        listener.onResult(device,configData);
    }

    @Override
    public void onDataChanged(BluetoothGatt gatt, byte[] configData) {

    }

    @Override
    public void onTimeout() {
        listener.onStateChange(null, 8);
    }
}
