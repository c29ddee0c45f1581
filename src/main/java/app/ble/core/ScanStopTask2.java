package app.ble.core;

/**
 * 断开蓝牙连接的任务，在 Handler 所在线程执行
 */
public class ScanStopTask2 implements Runnable {
    public final BleConnectManager fa;

    public ScanStopTask2(BleConnectManager fa) {
        this.fa = fa;
    }

    /**
     * Runs on the handler's thread and disconnects the GATT helper that fa currently holds.
     */
    @Override
    public void run() {
        BleConnectManager.getGattHelper(this.fa).disconnect();
    }
}
