package app.ble.core;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;

import app.sdk.core.scan.util.Logger;

/**
 * Starts BLE advertising when onReady is called and records an error code in the manager if it
 * cannot.
 */
public class AdvertiseTask implements Callback2 {
    public final BleManager2 manager;
    public final AdvertiseSettings settings;
    public final AdvertiseData data;
    public final AdvertiseData scanResponse;
    public final AdvertiseCallback callback;

    public AdvertiseTask(BleManager2 manager, AdvertiseSettings settings, AdvertiseData data, AdvertiseData scanResponse, AdvertiseCallback callback) {
        this.manager = manager;
        this.settings = settings;
        this.data = data;
        this.scanResponse = scanResponse;
        this.callback = callback;
    }

    @Override
    public void onReady() {
        // The advertiser is fetched once and cached. getBluetoothLeAdvertiser returns null when
        // advertising is unsupported, which leads to error 104 below.
        if (BleManager2.getAdvertiser(this.manager) == null) {
            BleManager2.setAdvertiser(this.manager, BleManager2.getAdapter(this.manager).getBluetoothLeAdvertiser());
        }
        if (BleManager2.getAdvertiser(this.manager) != null) {
            try {
                BleManager2.getAdvertiser(this.manager).startAdvertising(this.settings, this.data, this.scanResponse, this.callback);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                BleManager2.getErrorCode(this.manager).set(102);
                Logger.error("Fail to setup BleService");
                return;
            }
        }
        BleManager2.getErrorCode(this.manager).set(104);
        Logger.error("不支持广播");
    }
}
