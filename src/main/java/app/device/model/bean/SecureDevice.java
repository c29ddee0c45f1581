package app.device.model.bean;

/**
 * A door whose packets are protected by the encrypted GATT exchange of BleGattHandler.
 */
public class SecureDevice extends WifiDevice {

    public SecureDevice(String id, String key, int type, String name, String mac, String sn, String password) {
        super(id, key, type, name, mac, sn, password);
    }
}
