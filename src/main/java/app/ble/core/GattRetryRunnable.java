/*
 * Runs on the main thread for a GattRetryTask: it arms a 5000 ms read timeout on that task's gatt,
 * then starts the read.
 */
package app.ble.core;

public class GattRetryRunnable implements Runnable
{
    public final GattRetryTask owner;

    public GattRetryRunnable(GattRetryTask gattRetryTask)
    {
        this.owner = gattRetryTask;
    }

    public void run()
    {
        BleGattHandler.startReadTimeout(this.owner.owner, this.owner.gatt, 5000L);
        BleGattHandler.startRead(this.owner.owner);
    }
}
