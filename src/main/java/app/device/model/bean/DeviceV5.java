package app.device.model.bean;

/**
 * A version 5 door; its QR pseudo code is the numeric device code.
 */
public class DeviceV5 extends WifiDevice {
    private int deviceCode;

    public DeviceV5(String id, String key, int type, String name, String mac, String sn, String password, int deviceCode) {
        super(id, key, type, name, mac, sn, password);
        this.deviceCode = deviceCode;
    }

    public Integer getV5DeviceCode() {
        return deviceCode;
    }
}
