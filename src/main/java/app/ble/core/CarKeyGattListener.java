/*
 * Event sink that BleConnection hands to CarKeyGattCallback. Every method receives the
 * BluetoothGatt involved. The read, write and change events also carry the characteristic value
 * bytes.
 */
package app.ble.core;

import android.bluetooth.BluetoothGatt;

public interface CarKeyGattListener {
    void onEnabled(boolean enabled);

    void onConnected(BluetoothGatt bluetoothGatt);

    void onServicesDiscovered(BluetoothGatt bluetoothGatt);

    void onCharacteristicRead(BluetoothGatt bluetoothGatt, byte[] value);

    void onCharacteristicWrite(BluetoothGatt bluetoothGatt, byte[] value);

    void onCharacteristicChanged(BluetoothGatt bluetoothGatt, byte[] value);

    void onDisconnected(BluetoothGatt bluetoothGatt);
}
