/*
 * Adapts GATT events to a ScanListener for one device. A connection cancels the manager's connect
 * timeout, and a characteristic read passes its value on as a result. A characteristic change and
 * a disconnection both report state 7. Service discovery, writes and errors are ignored.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public class GattForwarder implements GattCallback {
    public final BleAdapterManager manager;
    public final ScanListener listener;
    public final BluetoothDevice device;

    public GattForwarder(BleAdapterManager manager, ScanListener listener, BluetoothDevice device) {
        this.manager = manager;
        this.listener = listener;
        this.device = device;
    }

    @Override
    public void onConnected(BluetoothGatt bluetoothGatt) {
        this.manager.cancelConnectTimeout();
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt bluetoothGatt) {

    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, byte[] value) {
        this.listener.onStateChange(this.device, 7);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt bluetoothGatt, byte[] value) {
        this.listener.onResult(this.device, value);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, byte[] value) {

    }

    @Override
    public void onEnabled(boolean enabled) {
        // The enabled flag is not inspected, so both true and false map to state 8.
        // ConnectionStateListener turns state 8 into a failure once retries are used up.
        this.listener.onStateChange(this.device, 8);
    }

    @Override
    public void onDisconnected(BluetoothGatt gatt) {
        this.listener.onStateChange(this.device, 7);
    }

    @Override
    public void onError(int error) {

    }
}
