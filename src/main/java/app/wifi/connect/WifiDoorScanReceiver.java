/*
 * Broadcast receiver for the WifiDoorOpener scan step. When Wi-Fi turns on, it starts a scan only
 * if the opener's scan round is zero. When scan results arrive, it unregisters itself through the
 * opener, logs each SSID, logs the round and the time since the opener's start time, and then
 * calls doOpenDoorFrom.
 */
package app.wifi.connect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import app.sdk.core.scan.util.Logger;

public class WifiDoorScanReceiver extends BroadcastReceiver {
    public final WifiDoorOpener owner;

    public WifiDoorScanReceiver(WifiDoorOpener wifiDoorOpener) {
        this.owner = wifiDoorOpener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        Logger.i("WifiStateChangeReceiver.onReceive action=" + action);

        if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
            switch (wifiState) {
                case WifiManager.WIFI_STATE_ENABLED:
                    // Once getScanRound is non-zero, later enable events do not start another scan
                    // from here.
                    if (WifiDoorOpener.getScanRound(owner) == 0) {
                        Logger.i("开始扫描");
                        WifiDoorOpener.getWifiHelper(owner).startScan();
                    }
                    break;
                default:
                    break;
            }
        } else if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {

            //防止二次扫描
            WifiDoorOpener.unregisterEventReceiverFrom(owner);

            for (ScanResult srScanResult : WifiDoorOpener.getWifiHelper(owner).getScanResults()) {
                Logger.i("开始扫描:" + srScanResult.SSID);
            }


            // The elapsed time is in milliseconds: System.currentTimeMillis minus the start time
            // kept by the opener.
            Logger.i("收到扫描结果广播：" + "scanCount:" + WifiDoorOpener.getScanRound(owner) + "耗时：" + (System.currentTimeMillis() - WifiDoorOpener.getStartTime(owner)));

            // Control goes back to the opener only after this receiver has been unregistered
            // above.
            WifiDoorOpener.doOpenDoorFrom(owner);
        }
    }
}
