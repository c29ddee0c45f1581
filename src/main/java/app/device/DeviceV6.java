package app.device;

import app.device.model.bean.WifiDevice;

/**
 * A door of types 3 and 6, opened with the plain key packet.
 */
public class DeviceV6 extends WifiDevice {

    public DeviceV6(String id, String key, int type, String name, String mac, String sn, String password) {
        super(id, key, type, name, mac, sn, password);
    }
}
