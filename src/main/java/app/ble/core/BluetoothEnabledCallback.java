package app.ble.core;

/**
 * Passed to BleAdapterManager.enableBluetoothThen. Implementations start scanning, advertising or a
 * retry from onReady.
 */
public interface BluetoothEnabledCallback {
    void onReady();
}
