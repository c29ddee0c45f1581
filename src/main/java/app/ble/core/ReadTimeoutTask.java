/*
 * Timer task that aborts a CarKeyGattCallback connection when a read does not finish in time. It
 * marks the result false, disconnects and closes the gatt, and marks the connection as down. The
 * item listener hears of the disconnect only if the finish flag is still false, and the flag is
 * then set so that this notification is not repeated.
 */
package app.ble.core;

import android.bluetooth.BluetoothGatt;

import app.sdk.core.scan.util.Logger;

import java.util.TimerTask;

public class ReadTimeoutTask extends TimerTask {
    public final CarKeyGattCallback owner;
    public BluetoothGatt gatt = null;

    private ReadTimeoutTask(CarKeyGattCallback owner, BluetoothGatt gatt) {
        this.owner = owner;
        this.gatt = gatt;
    }

    /**
     * The token is ignored; it only selects this public constructor.
     */
    public ReadTimeoutTask(CarKeyGattCallback owner, BluetoothGatt gatt, ReadTimeoutToken token) {
        this(owner, gatt);
    }

    @Override
    public void run() {
        if (this.gatt != null) {
            Logger.debug("read 主动断开");
            CarKeyGattCallback.setResult(this.owner, false);
            this.gatt.disconnect();
            this.gatt.close();
            CarKeyGattCallback.setConnected(this.owner, false);
            if (!CarKeyGattCallback.getFinish(this.owner).get()) {
                CarKeyGattCallback.getItemListener(this.owner).onDisconnected(this.gatt);
                CarKeyGattCallback.getFinish(this.owner).set(true);
            }
        }
    }
}
