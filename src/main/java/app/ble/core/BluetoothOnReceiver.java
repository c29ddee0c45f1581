package app.ble.core;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Waits for the adapter that BleAdapterManager.enableBluetoothThen switched on: once it is on, the
 * receiver is removed and the stored callback runs.
 */
public class BluetoothOnReceiver extends BroadcastReceiver {
    public final BleAdapterManager manager;

    public BluetoothOnReceiver(BleAdapterManager manager, BleMarker marker) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
            BleAdapterManager.releaseStateReceiver(manager, BleAdapterManager.getContext(manager));
            if (BleAdapterManager.getEnableCallback(manager) != null) {
                BleAdapterManager.getEnableCallback(manager).onReady();
            }
        }
    }
}
