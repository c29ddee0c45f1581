/*
 * Opens a BleConnection's GATT link on the handler's thread, choosing the callback in a fixed
 * order: the CarKeyGattCallback if one exists, else the BleGattHandler, else the default
 * BleGattCallback. Each BleConnection constructor builds exactly one of these, so the choice
 * follows the constructor that was used. The returned BluetoothGatt is stored on the owner so that
 * disconnect can close it.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class ConnectGattTask implements Runnable {
    public final BleConnection owner;

    public ConnectGattTask(BleConnection owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (BleConnection.getDataHandler(this.owner) != null) {
            BluetoothDevice device = BleConnection.getDevice(this.owner);
            Context context = BleConnection.getContext(this.owner);
            CarKeyGattCallback carKeyGattCallback = BleConnection.getDataHandler(this.owner);
            // autoConnect false asks for a direct connection attempt rather than a background one.
            BleConnection.setGatt(this.owner,device.connectGatt(context, false, carKeyGattCallback));
            return;
        }
        if (BleConnection.getWriteHandler(this.owner) != null) {
            BluetoothDevice device = BleConnection.getDevice(this.owner);
            Context context = BleConnection.getContext(this.owner);
            BleGattHandler bleGattHandler = BleConnection.getWriteHandler(this.owner);
            BleConnection.setGatt(this.owner,device.connectGatt(context, false, bleGattHandler));
            return;
        }
        BluetoothDevice device = BleConnection.getDevice(this.owner);
        Context context = BleConnection.getContext(this.owner);
        BleGattCallback bleGattCallback = BleConnection.getDefaultCallback(this.owner);
        BleConnection.setGatt(this.owner,device.connectGatt(context, false, bleGattCallback));
    }
}
