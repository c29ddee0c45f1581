/*
 * Broadcast receiver that drives the WifiDeviceScanner retry loop. When Wi-Fi turns on before any
 * scan has been counted, it starts a scan. When scan results arrive, it unregisters itself, logs
 * each SSID found and hands control back to the scanner, which matches the results against the
 * targets.
 */
package app.wifi.connect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import app.sdk.core.scan.util.Logger;

/**
 * 监听Wifi状态变化的接收器
 *
 */
public class ScanStateReceiver extends BroadcastReceiver {

    public final WifiDeviceScanner owner;

    public ScanStateReceiver(WifiDeviceScanner owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        Logger.i("WifiStateChangeReceiver.onReceive action=" + action);
        Logger.d("LHY", "onReceive: " + action);

        if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
            switch (wifiState) {
                case WifiManager.WIFI_STATE_ENABLED:
                    // A scan count of zero means no empty matching round has happened yet. Once
                    // the scanner has counted rounds, later enable events leave rescans to the
                    // scanner.
                    if (WifiDeviceScanner.getScanCount(owner) == 0) {
                        Logger.i("开始扫描");
                        WifiDeviceScanner.getWifiAdmin(owner).startScan();
                    }
                    break;
                default:
                    break;
            }
        } else if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {

            //防止二次扫描
            WifiDeviceScanner.unregisterReceiver(owner);

            for (ScanResult srScanResult : WifiDeviceScanner.getWifiAdmin(owner).getScanResults()) {
                Logger.i("开始扫描:" + srScanResult.SSID);
            }


            // The matching step may register this receiver again and start another scan when no
            // target matches. The list it returns is not used here.
            WifiDeviceScanner.scanFromReceiver(owner);
        }
    }
}
