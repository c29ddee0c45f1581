package app.ble.core;

/**
 * 断开蓝牙连接的任务，在 Handler 所在线程执行
 */
public class CloseConnectionTask implements Runnable {
    public final BleConnectManager manager;

    public CloseConnectionTask(BleConnectManager manager) {
        this.manager = manager;
    }

    /**
     * Runs on the handler's thread and disconnects the GATT helper that manager currently holds.
     */
    @Override
    public void run() {
        BleConnectManager.getGattHelper(this.manager).disconnect();
    }
}
