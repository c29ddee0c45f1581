/*
 * Receives a scan outcome: the matched WifiDevice and the BluetoothDevice it was seen as, or nulls
 * from NearPriorScanner on timeout.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

import app.device.model.bean.WifiDevice;

public interface DeviceCallback {
    void onDeviceFound(WifiDevice deviceDesc, BluetoothDevice device);
}
