/*
 * Callbacks for a GATT session: connection changes, service discovery, characteristic reads,
 * writes and notifications as raw bytes, enable results and integer error codes.
 */
package app.ble.core;

import android.bluetooth.BluetoothGatt;

public interface GattCallback
{
	void onConnected(BluetoothGatt gatt);

	void onDisconnected(BluetoothGatt gatt);

	void onServicesDiscovered(BluetoothGatt gatt);

	void onCharacteristicChanged(BluetoothGatt gatt, byte[] value);

	void onEnabled(boolean enabled);

	void onError(int error);

	void onCharacteristicRead(BluetoothGatt gatt, byte[] value);

	void onCharacteristicWrite(BluetoothGatt gatt, byte[] value);
}
