package app.device;

import app.device.model.bean.SecureDevice;

/**
 * An NB door (type 7), matched by MAC and opened through the encrypted exchange with its key.
 */
public class DeviceV7 extends SecureDevice {

    public DeviceV7(String id, String key, int type, String name, String mac, String sn, String password) {
        super(id, key, type, name, mac, sn, password);
    }

    public String getKeyData() {
        return getKey();
    }
}
