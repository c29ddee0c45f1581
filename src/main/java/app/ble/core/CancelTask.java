/*
 * Posted by BleManager.close; disconnects the adapter manager's current connection on the
 * handler's thread.
 */
package app.ble.core;

public class CancelTask implements Runnable {
    public final BleManager manager;

    public CancelTask(BleManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        BleManager.getManager(this.manager).disconnect();
    }
}
