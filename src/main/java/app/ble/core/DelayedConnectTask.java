/*
 * Re-runs openDoor on the BleConnectManager, using the list, callback and timeout stored in the
 * ScanLaunchTask of the ConnectAction.
 */
package app.ble.core;

public class DelayedConnectTask implements Runnable {
    public final ConnectAction task;

    public DelayedConnectTask(ConnectAction task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.connector.manager.openDoor(task.connector.list, task.connector.callback, task.connector.timeoutMs);
    }
}
