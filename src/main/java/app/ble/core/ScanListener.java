/*
 * Receives outcomes of device operations: status codes, flagged notifications and result bytes.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

/**
 * 设备操作监听器
 */
public interface ScanListener {

    void onStateChange(BluetoothDevice device, int status);
    void onNotify(BluetoothDevice device, int status, boolean flag);
    void onResult(BluetoothDevice device, byte[] config);
}
