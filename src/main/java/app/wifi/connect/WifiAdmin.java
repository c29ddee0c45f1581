/*
 * Wraps the platform WifiManager behind one shared instance. A receiver registered at construction
 * hears every finished scan. handleScanResults rebuilds a map from SSID to the strongest result,
 * and getScanResultMap hands out copies of it. Joining runs createWifiConfig, then addNetwork,
 * then enableNetwork. getDeviceIp reads the address of the network's DHCP server.
 */
package app.wifi.connect;

import android.content.Context;
import android.content.IntentFilter;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.sdk.core.scan.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The phone's Wi-Fi for the door openers: switching it on and off, scanning (results kept by
 * SSID, strongest first), joining a door's network and the address of the door that serves it.
 */
public class WifiAdmin {
    private static WifiAdmin instance;

    private final Context context;
    private final WifiManager wifiManager;
    private final HashMap<String, ScanResult> scanResults = new HashMap<>();
    private WifiManager.WifiLock wifiLock;

    /** Keeps the results of every finished scan. */
    private WifiAdmin(Context context) {
        // The application context keeps the singleton and its receiver from holding an activity
        // alive.
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        this.context.registerReceiver(new ScanReceiver(this), new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    /**
     * Synchronized so two threads cannot create two instances; the first caller's context is used,
     * and contexts passed later are ignored.
     */
    public static synchronized WifiAdmin getInstance(Context context) {
        if (instance == null) {
            instance = new WifiAdmin(context);
        }
        return instance;
    }

    public static WifiManager getWifiManager(WifiAdmin admin) {
        return admin.wifiManager;
    }

    /** Keeps the strongest result of each SSID from the latest scan. */
    public static void handleScanResults(WifiAdmin admin) {
        // Clearing and refilling happen under the same lock that getScanResultMap takes, so a
        // reader never sees a half-filled map.
        synchronized (admin.scanResults) {
            admin.scanResults.clear();
            for (ScanResult result : admin.getScanResults()) {
                if (TextUtils.isEmpty(result.SSID)) {
                    continue;
                }
                ScanResult known = admin.scanResults.get(result.SSID);
                // Only a result stronger than the kept one for the same SSID replaces it. Hidden
                // networks with an empty SSID are skipped above.
                if (known == null || admin.isBetterLevel(result.level, known.level)) {
                    admin.scanResults.put(result.SSID, result);
                }
            }
        }
    }

    /** Takes the results of the latest scan. */
    public void init() {
        handleScanResults(this);
    }

    public void refresh() {
        handleScanResults(this);
    }

    public int getWifiState() {
        return wifiManager.getWifiState();
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public boolean enableWifi() {
        // Returns true without asking the system when Wi-Fi is already on.
        return wifiManager.isWifiEnabled() || wifiManager.setWifiEnabled(true);
    }

    public boolean openWifi() {
        return enableWifi();
    }

    public boolean disableWifi() {
        return wifiManager.setWifiEnabled(false);
    }

    public void startScan() {
        // Each call starts a new thread running ScanRunnable.
        new Thread(new ScanRunnable(this)).start();
    }

    public void scanWifi() {
        Logger.info("scanWifi=" + wifiManager.startScan());
    }

    public List<ScanResult> getScanResults() {
        List<ScanResult> results = wifiManager.getScanResults();
        // A null list from the platform becomes an empty one, so callers can loop over it without
        // a check.
        return results == null ? new ArrayList<ScanResult>() : results;
    }

    public HashMap getScanResultMap() {
        synchronized (scanResults) {
            // Returns a copy, so callers can iterate while a new scan rebuilds the map.
            return new HashMap<>(scanResults);
        }
    }

    public boolean isBetterLevel(int level, int than) {
        // True only when level is stronger than than.
        return WifiManager.compareSignalLevel(level, than) > 0;
    }

    public void lockWifi() {
        // The lock is created once and reused on later calls.
        if (wifiLock == null) {
            wifiLock = wifiManager.createWifiLock("DoorKit");
        }
        wifiLock.acquire();
    }

    public void unlockWifi() {
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /** A WPA network with the password, or an open one without. The SSID comes quoted. */
    public WifiConfiguration createWifiConfig(String ssid, String password) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = ssid;
        // A null or empty password gives an open network.
        if (TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            // The key is wrapped in quotes, as WifiConfiguration wants for a text passphrase.
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }

    public int addNetwork(WifiConfiguration config) {
        return wifiManager.addNetwork(config);
    }

    public boolean enableNetwork(int networkId) {
        return wifiManager.enableNetwork(networkId, true);
    }

    public void disconnect() {
        wifiManager.disconnect();
    }

    public void forgetNetwork(int networkId) {
        wifiManager.removeNetwork(networkId);
    }

    /** The saved network of this SSID, given bare or quoted. */
    public WifiConfiguration getExistingConfig(String ssid) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null && ssid != null) {
            // All quotes are stripped from both sides, so Door and "Door" match; the first match
            // wins, and a null SSID or no saved list gives null.
            String bare = ssid.replace("\"", "");
            for (WifiConfiguration config : configs) {
                if (config.SSID != null && config.SSID.replace("\"", "").equals(bare)) {
                    return config;
                }
            }
        }
        return null;
    }

    public WifiConfiguration getWifiConfiguration(String ssid) {
        return getExistingConfig(ssid);
    }

    public void removeConfig(String ssid) {
        WifiConfiguration config = getExistingConfig(ssid);
        if (config != null) {
            wifiManager.removeNetwork(config.networkId);
        }
    }

    public void removeNetwork(String ssid) {
        removeConfig(ssid);
    }

    /** The SSID of the joined network, unquoted. */
    public String getCurrentSsid() {
        WifiInfo info = wifiManager.getConnectionInfo();
        // Returns null when there is no connection info or no SSID.
        return info == null || info.getSSID() == null ? null : info.getSSID().replace("\"", "");
    }

    /** The door is the network's DHCP server. */
    public String getDeviceIp() {
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        if (dhcp == null) {
            return null;
        }
        int ip = dhcp.serverAddress;
        // The int holds the address lowest byte first, so 0x0101A8C0 reads as 192.168.1.1.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
