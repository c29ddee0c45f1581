/*
 * Events raised during one GATT session. BleGattCallback calls onConnected, onServicesDiscovered,
 * onDataReceived, onDisconnected and onTimeout.
 */
package app.ble.core;

import android.bluetooth.BluetoothGatt;

/**
 * GATT 回调事件监听器
 */
public interface GattEventListener {
    void onConnected(BluetoothGatt gatt);

    void onWriteData(BluetoothGatt gatt, byte[] msg);

    void onDisconnected(BluetoothGatt gatt);

    void onServicesDiscovered(BluetoothGatt gatt);

    void onDataReceived(BluetoothGatt gatt, byte[] configData);

    void onDataChanged(BluetoothGatt gatt, byte[] configData);

    void onTimeout();
}
