/*
 * Timer task that, when it fires, logs the owner's retry limit and reports result code 4 with the
 * target device and a connection-failure message through WifiDoorOpener.reportResultFrom.
 */
package app.wifi.connect;

import app.device.model.bean.WifiDevice;
import app.sdk.core.scan.util.Logger;

import java.util.TimerTask;

/**
 * 开门不成功，连接超时回调!
 *
 */
public class ConnectFailTask extends TimerTask {
    public final WifiDoorOpener owner;
    private WifiDevice device;


    /**
     * Keeps the opener and the device so the failure report can name the device when the timer
     * fires.
     */
    public ConnectFailTask(WifiDoorOpener wifiDoorOpener, WifiDevice targetDevice) {
        this.owner = wifiDoorOpener;
        device = targetDevice;
    }

    @Override
    public void run() {
        onConnectFailed();
    }

    protected void onConnectFailed() {
        Logger.i("onConnectToWifiFaild:" + WifiDoorOpener.getRetryLimit(owner));

        WifiDoorOpener.reportResultFrom(owner, 4, device, "设备连接失败");
    }
}
