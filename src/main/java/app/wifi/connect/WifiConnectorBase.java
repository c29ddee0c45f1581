/*
 * Base for Wi-Fi connectors that join a device's network and report the outcome to an
 * OpenCallback. startConnect stores the device and callback and then calls the subclass's onStart.
 * scheduleTimeout arms a single timeout task and replaces any earlier one. registerActions hooks
 * up ConnectStateReceiver, whose broadcasts reach the stored ReceiverCallback through
 * StateDispatchTask. notifyConnectSuccess and notifyFailure cancel the timer, call the
 * OpenCallback and send an encoded report through MessageReporter. finish drops the callback and
 * calls the subclass's release.
 */
package app.wifi.connect;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;

import app.device.model.bean.WifiDevice;
import app.device.report.MessageReporter;
import g.m.a.scan.OpenCallback;
import app.sdk.core.scan.util.CryptoUtil;
import app.sdk.core.scan.util.Logger;

import java.util.Timer;
import java.util.TimerTask;

public abstract class WifiConnectorBase {
    public Context context = null;
    public WifiAdmin wifiAdmin = null;
    private ConnectStateReceiver receiver = null;
    private ReceiverCallback callback = null;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * 目标设备
     */
    private WifiDevice device = null;
    /**
     * 开门监听器
     */
    private OpenCallback resultListener = null;

    public WifiConnectorBase(Context ctx) {
        context = ctx;
        wifiAdmin = WifiAdmin.getInstance(context);
        // The null marker only selects the public ConnectStateReceiver constructor.
        receiver = new ConnectStateReceiver(this, null);
    }

    public abstract void onStart();

    /**
     * 释放资源
     */
    public abstract void release();

    public void notifyFailure(int errorCode, WifiDevice targetDevice,
                              String errorMessage) {
        // Cancelling first stops a pending timeout task from firing after this failure has been
        // reported.
        cancelTimer();

        if (null != resultListener) {
            resultListener.onFailure(errorCode, 2,
                    (null == targetDevice ? null : targetDevice.getDeviceId()),
                    (null == targetDevice ? null : targetDevice.getDeviceKey()),
                    errorMessage);
        }
        //上报失败信息
        String networkPassword = (null == targetDevice ? null : targetDevice.getDeviceKey());
        // A failure report is sent only when the device has a non-empty key. The key goes to
        // encodeReport with 0 and 2, while the success path passes 1 and 2.
        if (!TextUtils.isEmpty(networkPassword)) {
            String message = CryptoUtil.encodeReport(networkPassword, 0, 2);
            MessageReporter.getInstance(context).sendMessage(message);
        }
    }

    public synchronized void notifyConnectSuccess(WifiDevice targetDevice) {

        // Success is reported, and sent to MessageReporter, only while a listener is set. The
        // listener is then cleared, so repeated calls report once, and synchronized keeps two
        // threads from both passing this check.
        if (null != resultListener) {
            Logger.i("returnOpenSuccess null != resultListener");
            resultListener.onSuccess(
                    (null == targetDevice ? null : targetDevice.getDeviceId()),
                    (null == targetDevice ? null : targetDevice.getDeviceKey()),
                    2);
            //上报连接成功信息
            String message = CryptoUtil.encodeReport(targetDevice == null ? null : targetDevice.getDeviceKey(), 1, 2);
            MessageReporter.getInstance(context).sendMessage(message);
            // 置空回调
            resultListener = null;
        } else {
            Logger.i("returnOpenSuccess null == resultListener");
        }
        cancelTimer();
    }

    /**
     * 　开始连接
     *
     * @param targetDevice
     * @param mListener    开门监听器
     */
    public void startConnect(WifiDevice targetDevice, OpenCallback mListener) {
        // Both values are stored before onStart runs, so onStart can read them through getDevice
        // and getResultListener.
        device = targetDevice;
        resultListener = mListener;
        onStart();
    }

    /**
     * 启动超时定时器
     *
     * @param token
     * @param connTimeoutTask
     * @param timeoutMs
     */
    public void scheduleTimeout(String token,
                                TimerTask connTimeoutTask, int timeoutMs) {
        // The lock is on the class, not the instance, so all connectors share one lock for timer
        // changes. A null task leaves any running timer as it is.
        synchronized (WifiConnectorBase.class) {
            //确保TimeOut不为空！否则就不用搞的这么大动静
            if (null == connTimeoutTask) {
                return;
            }
            // The old timer is cancelled so only the newest timeout can fire. A fresh Timer is
            // needed because a cancelled Timer cannot schedule again.
            cancelTimer();
            timerTask = connTimeoutTask;
            timer = new Timer(token);
            timer.schedule(timerTask, timeoutMs);
        }
    }

    public void registerActions(String[] actions, ReceiverCallback callback) {
        // The callback is stored before registering, so the first broadcast already finds it.
        this.callback = callback;
        IntentFilter intf = new IntentFilter();
        for (String action : actions) {
            intf.addAction(action);
        }
        context.registerReceiver(receiver, intf);
    }

    /**
     * 连接到Wifi目标
     *
     * @param ssid
     * @param pwd
     * @return
     */
    public boolean connectWifi(String ssid, String pwd) {
        Logger.i("pwd=******");
        // The new config uses the quoted SSID, while the lookup for an existing config uses the
        // bare SSID.
        WifiConfiguration wc = wifiAdmin.createWifiConfig("\"" + ssid + "\"", pwd);

        //要连接的网络信息
        WifiConfiguration oldConfig = wifiAdmin
                .getExistingConfig(ssid);

        int networkId;
        if (oldConfig == null) {
            networkId = wifiAdmin.addNetwork(wc);
            // If adding the network with the quoted SSID gives an id below 1, it is added once
            // more with the unquoted SSID.
            if (networkId < 1) {
                wc.SSID = ssid;
                networkId = wifiAdmin.addNetwork(wc);
            }
        } else {
            networkId = oldConfig.networkId;
        }

        // enableNetwork is called here for the log and again below. The method returns the result
        // of the second call.
        Logger.i("connectToTargetWifi.networkId=" + networkId + " isSuccess:" + wifiAdmin.enableNetwork(networkId));
        return wifiAdmin.enableNetwork(networkId);
    }

    public void cancelTimer() {
        synchronized (WifiConnectorBase.class) {
            if (null != timer) {
                timer.purge();
                timer.cancel();
                timer = null;
            }
        }
    }

    public void unregisterReceiver() {
        this.callback = null;
        try {
            // Android throws when the receiver is not registered. The exception is caught and
            // logged, so this can be called more than once.
            this.context.unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger.e("" + e.getMessage());
        }
    }

    public WifiDevice getDevice() {
        return device;
    }

    /**
     * 结束连接并释放资源
     */
    public void finish() {
        // The listener is cleared before release, so any later notify call finds no listener and
        // reports nothing to it.
        resultListener = null;
        this.release();
    }

    public OpenCallback getResultListener() {
        return resultListener;
    }

    public static ReceiverCallback getCallback(WifiConnectorBase owner) {
        return owner.callback;
    }
}
