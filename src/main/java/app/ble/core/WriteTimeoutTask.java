/*
 * Timer task that, when it fires, hops onto CarKeyGattCallback's handler by posting a
 * WriteTimeoutRunnable, which then starts the follow-up timeout and the read.
 */
package app.ble.core;

import android.bluetooth.BluetoothGatt;

import java.util.TimerTask;

public class WriteTimeoutTask extends TimerTask {
    public final CarKeyGattCallback owner;
    public BluetoothGatt gatt = null;

    private WriteTimeoutTask(CarKeyGattCallback owner, BluetoothGatt gatt) {
        this.owner = owner;
        this.gatt = gatt;
    }

    @Override
    public void run() {
        CarKeyGattCallback.getHandler(this.owner).post(new WriteTimeoutRunnable(this));
    }
}
