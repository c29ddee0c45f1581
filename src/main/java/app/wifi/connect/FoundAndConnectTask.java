/*
 * Runnable that, when run, tells the owner's result callback about one device in two calls: first
 * a progress event, then a device-found event, each with the device id, device key and the value
 * 2.
 */
package app.wifi.connect;

import app.device.model.bean.WifiDevice;
import app.sdk.core.scan.util.Logger;

/**
 * 文件名: FoundAndConnectTask.java <br>
 * 备注: 发送onFound/onConnect消息
 */
public class FoundAndConnectTask implements Runnable {

    public final WifiDoorOpener owner;

    public final WifiDevice device;

    public FoundAndConnectTask(WifiDoorOpener owner, WifiDevice device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public void run() {
        notifyFoundAndConnect();
    }

    private void notifyFoundAndConnect() {
        Logger.i("发送广播onFound&onConn");
        // The callback is fetched from the owner for each call, so both calls use whatever
        // callback the owner holds at that moment.
        WifiDoorOpener.getResultCallback(owner).onProgress(device.getDeviceId(), device.getDeviceKey(), 2);
        WifiDoorOpener.getResultCallback(owner).onDeviceFound(device.getDeviceId(), device.getDeviceKey(), 2);
    }
}
