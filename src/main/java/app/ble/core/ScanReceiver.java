package app.ble.core;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Waits for the adapter that BleManager2.enableBluetoothThen switched on: once it is on, the
 * receiver is removed and the stored callback runs.
 */
public class ScanReceiver extends BroadcastReceiver {
    public final BleManager2 manager;

    public ScanReceiver(BleManager2 manager, BleMarker marker) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
            BleManager2.releaseStateReceiver(manager, BleManager2.getContext(manager));
            if (BleManager2.getEnableCallback(manager) != null) {
                BleManager2.getEnableCallback(manager).onReady();
            }
        }
    }
}
