package app.ble.core;

/**
 * Passed to BleAdapterManager.enableBluetoothThen. Implementations start scanning, advertising or a
 * retry from onReady.
 */
public interface Callback2 {
    void onReady();
}
