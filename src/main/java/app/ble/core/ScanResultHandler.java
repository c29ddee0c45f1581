/*
 * DeviceCallback that ends the scan when it is called. It fails with code 5 when nothing matched
 * or the type is 2. Otherwise it looks up the device by address, reports the end through notifyEnd
 * and starts a retry after 1000 ms.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;

import app.sdk.core.scan.util.Logger;
import app.device.model.bean.WifiDevice;

public class ScanResultHandler implements DeviceCallback {

    public final BleManager scanService;

    public ScanResultHandler(BleManager scanService) {
        this.scanService = scanService;
    }

    @Override
    public void onDeviceFound(WifiDevice deviceDesc, BluetoothDevice dv) {

        Logger.log("结束扫描：" + System.currentTimeMillis());

        Logger.log("扫描device：" + (deviceDesc != null ? deviceDesc.getDescription() : null));

        // The scan is stopped before any check, so it also stops on the failure path.
        BleManager.getManager(scanService).postStopScan();

        if (null == deviceDesc || null == dv || deviceDesc.getType() == 2) {
            Logger.log("null == deviceDesc sim");
            BleManager.fail(scanService, 5, null, "没有搜索到设备!");
            return;
        }

        // The device stored for the retry is looked up again from its address, not taken from the
        // argument directly.
        BleManager.setDevice(scanService, BleManager.getManager(scanService).getRemoteDevice(dv.getAddress()));

        BleManager.notifyEnd(scanService,deviceDesc);
        //有了MAC地址连接并写入数据
        BleManager.retry(scanService,deviceDesc, BleManager.getDevice(scanService), 1000);
    }
}
