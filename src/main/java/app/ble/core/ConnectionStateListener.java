/*
 * Per-attempt listener that turns one target device's connection events into a retry, a success or
 * a failure on BleManager. State 1 cancels the connect timeout. States 3 and 7 retry at once when
 * no data has arrived. State 8 can only fail the run. A read result is stored and then checked
 * against the device serial with CryptoUtil.verifyResponse.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

import app.device.model.bean.WifiDevice;
import app.sdk.core.scan.util.CryptoUtil;
import app.sdk.core.scan.util.Logger;

import java.util.Arrays;

public class ConnectionStateListener implements ScanListener {
    public final BleManager manager;
    public final WifiDevice wifiDevice;

    public ConnectionStateListener(BleManager manager, WifiDevice wifiDevice) {
        this.manager = manager;
        this.wifiDevice = wifiDevice;
    }

    @Override
    public void onNotify(BluetoothDevice device, int rssi, boolean isConnectable) {
    }

    @Override
    public void onStateChange(BluetoothDevice device, int state) {
        if (state == 1) {
            BleManager.getManager(this.manager).cancelConnectTimeout();
        } else if (state != 3 && state != 7) {
            if (state == 8) {
                StringBuilder paramsBuffer = new StringBuilder();
                paramsBuffer.append("连接中断 剩余次数:");
                paramsBuffer.append(BleManager.getRetryCount(this.manager));
                Logger.error(paramsBuffer.toString());
                // State 8 never retries on its own; it fails only when retryCount is at most 1,
                // and otherwise just logs.
                if (BleManager.getRetryCount(this.manager) <= 1) {
                    BleManager.fail(this.manager, 4, this.wifiDevice, "数据通信失败！");
                    Logger.error("异常连接中断");
                }
            }
        } else {
            Logger.info("******************Simple statu=" + state + " data:" + Arrays.toString(BleManager.getReceivedData(this.manager)));
            // A retry is attempted only when nothing has been received; if data has already
            // arrived, the event is ignored here. After openDoor with 3, the first two such events
            // retry and the third fails.
            if (BleManager.getReceivedData(this.manager) == null && !BleManager.retry(this.manager, this.wifiDevice, device, 0)) {
                BleManager.fail(this.manager, 4, this.wifiDevice, "数据通信失败！");
            }
        }
    }

    @Override
    public void onResult(BluetoothDevice device, byte[] data) {
        BleManager.setReceivedData(this.manager, data);
        // A null read uses up a retry while more than one remains. Otherwise, including null data
        // with retries exhausted, the data falls through to verification, which decides between
        // success and failure.
        if (BleManager.getReceivedData(this.manager) == null && BleManager.getRetryCount(this.manager) > 1 && BleManager.retry(this.manager, this.wifiDevice, BleManager.getDevice(this.manager), 0)) {
            return;
        }
        if (CryptoUtil.verifyResponse(this.wifiDevice.getSn(), data)) {
            BleManager.onConnected(this.manager, this.wifiDevice);
        } else {
            BleManager.fail(this.manager, 4, this.wifiDevice, "鉴权失败");
        }
    }
}
