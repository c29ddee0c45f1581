package app.ble.core;

import android.bluetooth.BluetoothGatt;

/**
 * Events from one GATT connection. The BluetoothGatt argument identifies the connection that
 * raised each event.
 */
public interface GattCallback
{
	void onConnected(BluetoothGatt paramBluetoothGatt);

	void onDisconnected(BluetoothGatt paramBluetoothGatt);

	void onServicesDiscovered(BluetoothGatt paramBluetoothGatt);

	void onCharacteristicChanged(BluetoothGatt paramBluetoothGatt, byte[] paramArrayOfByte);

	void onEnabled(boolean paramBoolean);

	void onError(int paramInt);

	void onCharacteristicRead(BluetoothGatt paramBluetoothGatt, byte[] paramArrayOfByte);

	void onCharacteristicWrite(BluetoothGatt paramBluetoothGatt, byte[] paramArrayOfByte);
}
