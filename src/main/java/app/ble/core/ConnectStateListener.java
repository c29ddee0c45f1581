/*
 * Reacts to connection state changes and results for one device during an open attempt, and drives
 * BleConnectManager's retries and outcome reports. States 3 and 7 retry after 100 ms as long as no
 * data has been stored. State 8 retries until the retry count falls to 1. onResult stores the
 * received bytes and retries when they are null and attempts remain. It then checks them against
 * the device key with CryptoUtil.checkAuth and reports success, or failure code 4.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

import app.sdk.core.scan.util.CryptoUtil;
import app.sdk.core.scan.util.Logger;
import app.device.model.bean.WifiDevice;

public class ConnectStateListener implements ScanListener {
    public final BleConnectManager manager;
    public final WifiDevice deviceDesc;

    public ConnectStateListener(BleConnectManager manager, WifiDevice deviceDesc) {
        this.manager = manager;
        this.deviceDesc = deviceDesc;
    }

    @Override
    public void onStateChange(BluetoothDevice device, int state) {
        Logger.logEvent("***************onStateChange:" + state + " listener:" + BleConnectManager.getListener(manager));
        switch (state) {

            case 3:
            case 7:
                Logger.log("******************Auto statu=" + state);
                // Once data has been stored, onResult has already run and the state change is
                // ignored; a refused retry reports failure 4.
                if (BleConnectManager.getData(manager) == null) {
                    boolean ok = manager.retryDelayed(deviceDesc, device, 100);
                    if (!ok) {
                        BleConnectManager.notifyFailure(manager, 4, deviceDesc, "数据通信失败！");
                    }
                }

                break;
            case 8:
                Logger.logEvent("连接中断 剩余次数:" + BleConnectManager.getRetryCount(manager));
                // A count of 1 or less leaves no retry: for example, a count of 2 retries after
                // 100 ms, while a count of 1 reports failure 4.
                if (BleConnectManager.getRetryCount(manager) <= 1) {
                    BleConnectManager.notifyFailure(manager, 4, deviceDesc, "异常连接中断！");
                    Logger.logEvent("异常连接中断");
                } else {
                    manager.retryDelayed(deviceDesc, device, 100);
                }
                break;
        }
    }

    @Override
    public void onResult(BluetoothDevice device, byte[] data) {
        // data may be null; its length is read only when it is present.
        Logger.log("***********onResult:" + (data == null ? "null" : String.valueOf(data.length)));
        int length = data == null ? 0 : data.length;
        for (int i = 0; i < length; i++) {
            Logger.log("************" + Integer.toHexString(data[i] & 0xFF));
        }
        // Stored first, so that both the null test and checkAuth read the manager's stored value.
        BleConnectManager.setData(manager, data);
        // Null data is retried only while more than one attempt remains; if retryDelayed refuses,
        // control falls through to checkAuth with null data.
        if (BleConnectManager.getData(manager) == null
                && BleConnectManager.getRetryCount(manager) > 1) {
            //重试
            boolean ok = manager.retryDelayed(deviceDesc, device, 100);
            if (ok) return;
        }
        boolean authenicated = CryptoUtil.checkAuth(deviceDesc.getKey(), BleConnectManager.getData(manager));
        if (authenicated) {
            BleConnectManager.notifySuccess(manager, deviceDesc);
        } else {
            BleConnectManager.notifyFailure(manager, 4, deviceDesc, "鉴权失败");
        }
    }

    @Override
    public void onNotify(BluetoothDevice device, int dataLength, boolean answer) {
    }
}
