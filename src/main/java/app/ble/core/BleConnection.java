/*
 * Holds one GATT connection attempt to a device. Each constructor builds exactly one callback, so
 * the constructor used decides whether events go to a BleGattCallback, a CarKeyGattCallback or a
 * BleGattHandler. write posts a ConnectGattTask to a main-looper handler, and that task uses the
 * static accessors to read the device, context and callback. It stores the returned BluetoothGatt
 * back through setGatt, and disconnect later closes it.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;

import app.device.model.bean.Beacon;
import app.device.model.bean.SecureDevice;
import app.sdk.core.scan.util.Logger;
import app.ble.util.PrefStore;

public class BleConnection {
    private Context context = null;
    private BluetoothDevice device = null;
    private BluetoothGatt gatt = null;
    private GattEventListener connectCallback = null;
    private CarKeyGattListener pendingCallback = null;
    private GattCallback gattCallback = null;
    private BleGattCallback defaultCallback = null;
    private CarKeyGattCallback dataHandler = null;
    private BleGattHandler writeHandler = null;
    private Handler handler = null;

    /**
     * Plain connection: only defaultCallback is built, so ConnectGattTask falls through its checks
     * to the default callback.
     */
    public BleConnection(Context context, BluetoothDevice device, byte[] packet, GattEventListener connectCallback) {
        this.device = device;
        this.context = context;
        this.connectCallback = connectCallback;
        this.handler = new Handler(context.getMainLooper());
        this.defaultCallback = new BleGattCallback(packet, connectCallback);
    }

    /**
     * Beacon connection: builds the CarKeyGattCallback, which ConnectGattTask checks first. The
     * beacon serial is saved under the "sn" key in PrefStore before any connect happens.
     */
    public BleConnection(Context context, BluetoothDevice device, byte[] packet, Beacon beacon, CarKeyGattListener pendingCallback) {
        this.device = device;
        this.context = context;
        this.pendingCallback = pendingCallback;
        this.handler = new Handler(context.getMainLooper());
        this.dataHandler = new CarKeyGattCallback(packet, this.pendingCallback, context);
        PrefStore.get(context, "sn").save(beacon.getSn());
    }

    /**
     * Secure-device connection: builds the BleGattHandler, which ConnectGattTask uses when no
     * CarKeyGattCallback exists. The device serial is also saved under "sn".
     */
    public BleConnection(Context context, BluetoothDevice device, byte[] packet, SecureDevice secureDevice, GattCallback gattCallback) {
        this.device = device;
        this.context = context;
        this.gattCallback = gattCallback;
        this.handler = new Handler(context.getMainLooper());
        this.writeHandler = new BleGattHandler(packet, this.gattCallback, context);
        PrefStore.get(context, "sn").save(secureDevice.getSn());
    }

    /**
     * Does not connect inline. It posts the connect to the main-looper handler, so gatt is
     * assigned only after that message runs. A null device makes this a no-op.
     */
    public void write() {
        if (this.device != null) {
            Logger.debug("doWrite:" + this.device.getName());
            this.handler.post(new ConnectGattTask(this));
        }
    }

    public String getName() {
        if (this.device != null) {
            return this.device.getName();
        }
        return null;
    }

    public String getAddress() {
        if (this.device != null) {
            return this.device.getAddress();
        }
        return null;
    }

    /**
     * Double-checked under a class-wide lock, shared by all instances, so concurrent calls
     * disconnect and close a given gatt only once. Setting gatt to null turns later calls into
     * no-ops until setGatt stores a new handle.
     */
    public void disconnect() {
        if (this.gatt != null) {
            synchronized (BleConnection.class) {
                if (this.gatt != null) {
                    this.gatt.disconnect();
                    this.gatt.close();
                    this.gatt = null;
                }
            }
        }
    }

    public static BluetoothGatt setGatt(BleConnection bleConnection, BluetoothGatt gatt) {
        bleConnection.gatt = gatt;
        return gatt;
    }

    public static CarKeyGattCallback getDataHandler(BleConnection bleConnection) {
        return bleConnection.dataHandler;
    }

    public static Context getContext(BleConnection bleConnection) {
        return bleConnection.context;
    }

    public static BluetoothDevice getDevice(BleConnection bleConnection) {
        return bleConnection.device;
    }

    public static BleGattHandler getWriteHandler(BleConnection bleConnection) {
        return bleConnection.writeHandler;
    }

    public static BleGattCallback getDefaultCallback(BleConnection bleConnection) {
        return bleConnection.defaultCallback;
    }
}
