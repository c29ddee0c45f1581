package app.device.model.bean;

import android.bluetooth.BluetoothDevice;

/**
 * One door described by a key of the request: its type, the advertised name (BLE name or Wi-Fi
 * SSID), MAC address, serial and Wi-Fi password, with the raw key and its credential value.
 */
public class WifiDevice {
    private String id;
    private String key;
    private int type;
    private String name;
    private String mac;
    private String sn;
    private String password;
    private String suffix = "";
    private String deviceIds;
    private BluetoothDevice device;

    public WifiDevice(String id, String key, int type, String name, String mac, String sn, String password) {
        this.id = id;
        this.key = key;
        this.type = type;
        this.name = name;
        this.mac = mac;
        this.sn = sn;
        this.password = password;
    }

    /** The raw key of the request that described this door. */
    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return id;
    }

    /** The credential that the request gave for this door. */
    public String getKey() {
        return key;
    }

    public String getDeviceKey() {
        return key;
    }

    public String getToken() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSsid() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public String getAddress() {
        return mac;
    }

    public String getSn() {
        return sn;
    }

    public String getSerial() {
        return sn;
    }

    public String getCode() {
        return sn;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
    }

    /** The Bluetooth device found for this door by the last scan. */
    public BluetoothDevice getParams() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getDescription() {
        return type + ":" + name + "/" + mac + "/" + sn;
    }

    @Override
    public String toString() {
        return getDescription();
    }
}
