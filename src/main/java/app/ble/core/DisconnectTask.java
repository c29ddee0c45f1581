/*
 * TimerTask that BleGattCallback schedules as its reply timeout. It disconnects and closes the
 * GATT connection and clears the owner's disconnect flag. It reports onDisconnected once, unless a
 * reply has already set readDone. A null gatt makes it do nothing.
 */
package app.ble.core;

import android.bluetooth.BluetoothGatt;

import java.util.TimerTask;

import app.sdk.core.scan.util.Logger;

public class DisconnectTask extends TimerTask {// 定时器定时任务
    public final BleGattCallback owner;
    public BluetoothGatt gatt = null;

    private DisconnectTask(final BleGattCallback owner, final BluetoothGatt gatt) {
        this.owner = owner;
        this.gatt = gatt;
    }

    public DisconnectTask(final BleGattCallback owner, final BluetoothGatt gatt, GattTimeoutToken token) {
        this(owner, gatt);
    }

    @Override
    public void run() {
        if (null != gatt) {
            Logger.log("主动断开");
            gatt.disconnect();
            gatt.close();
            BleGattCallback.setDisconnectRequested(owner, false);
            if (!BleGattCallback.getReadDone(owner).get()) {
                BleGattCallback.getEventListener(owner).onDisconnected(gatt);
                BleGattCallback.getReadDone(owner).set(true);
            }
        }
    }
}
