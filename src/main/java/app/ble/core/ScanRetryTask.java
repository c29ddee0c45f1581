/*
 * Runs after DelayedRetryCallback's 100 ms delay and restarts the run by calling openDoor with the
 * original device list, callback and retry count.
 */
package app.ble.core;

public class ScanRetryTask implements Runnable {
    public final DelayedRetryCallback retryCallback;

    public ScanRetryTask(DelayedRetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void run() {
        ScanTask task = this.retryCallback.task;
        task.manager.openDoor(task.list, task.callback, task.count);
    }
}
