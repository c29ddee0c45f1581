/*
 * Callback that receives a map of devices in a single call.
 */
package app.ble.core;

import java.util.HashMap;

/**
 * 设备map监听器
 */
public interface DeviceMapListener {
    void onDeviceMap(HashMap device);
}
