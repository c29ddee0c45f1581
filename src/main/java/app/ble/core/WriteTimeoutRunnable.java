/*
 * Posted by WriteTimeoutTask onto CarKeyGattCallback's handler. It starts a 5000 ms
 * startIcOperationTimeout for the gatt, then triggers a read.
 */
package app.ble.core;

public class WriteTimeoutRunnable implements Runnable {
    public final WriteTimeoutTask task;

    public WriteTimeoutRunnable(WriteTimeoutTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        CarKeyGattCallback.startIcOperationTimeout(this.task.owner, this.task.gatt, 5000L);
        CarKeyGattCallback.triggerRead(this.task.owner);
    }
}
