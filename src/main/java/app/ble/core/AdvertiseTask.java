/*
 * Starts BLE advertising once Bluetooth is ready, as a callback handed to the adapter manager. It
 * gets the LE advertiser, caches it on the manager, then starts advertising with the stored
 * settings, data, scan response and callback. Failures are not thrown: they go into the manager's
 * shared error code and the log.
 */
package app.ble.core;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;

import app.sdk.core.scan.util.Logger;

public class AdvertiseTask implements BluetoothEnabledCallback {
    public final BleAdapterManager manager;
    public final AdvertiseSettings settings;
    public final AdvertiseData data;
    public final AdvertiseData scanResponse;
    public final AdvertiseCallback callback;

    public AdvertiseTask(BleAdapterManager manager, AdvertiseSettings settings, AdvertiseData data, AdvertiseData scanResponse, AdvertiseCallback callback) {
        this.manager = manager;
        this.settings = settings;
        this.data = data;
        this.scanResponse = scanResponse;
        this.callback = callback;
    }

    @Override
    public void onReady() {
        // The advertiser is fetched from the adapter only when none is cached yet.
        // getBluetoothLeAdvertiser can return null, and in that case the next check falls through
        // to error code 104.
        if (BleAdapterManager.getAdvertiser(this.manager) == null) {
            BleAdapterManager.setAdvertiser(this.manager, BleAdapterManager.getAdapter(this.manager).getBluetoothLeAdvertiser());
        }
        if (BleAdapterManager.getAdvertiser(this.manager) != null) {
            try {
                BleAdapterManager.getAdvertiser(this.manager).startAdvertising(this.settings, this.data, this.scanResponse, this.callback);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                BleAdapterManager.getErrorCode(this.manager).set(102);
                Logger.error("Fail to setup BleService");
                return;
            }
        }
        BleAdapterManager.getErrorCode(this.manager).set(104);
        Logger.error("不支持广播");
    }
}
