package app.sdk.lock.open.tools;

import android.content.Context;

import app.common.device.beacon.BeaconInfo;
import app.device.DeviceV6;
import app.device.DeviceV7;
import app.device.model.bean.Beacon;
import app.device.model.bean.DeviceV5;
import app.device.model.bean.SecureDevice;
import app.device.model.bean.WifiDevice;
import app.sdk.core.scan.util.Logger;
import g.m.a.scan.OpenRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the door keys of a request. A key is "type,name,mac,serial[,extra...]": the name is the
 * door's Bluetooth name or Wi-Fi SSID. Beacon doors (types 1 and 4) give "uid,index,code" as
 * extras, version 5 doors (5) their device code, Wi-Fi doors (other types) their password. The
 * value of each key is the user's credential for that door.
 */
public class DoorKeyReader {

    public DoorKeyReader(Context context) {
    }

    public static boolean isValid(OpenRequest request) {
        return request != null && request.getKeyMap() != null && !request.getKeyMap().isEmpty();
    }

    /** The doors of the keys; a key that cannot be read is logged and left out. */
    public List loadKeyMap(Map keys, boolean check, int mode) {
        List devices = new ArrayList();
        for (Object entry : keys.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            WifiDevice device = parse(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
            if (device != null) {
                devices.add(device);
            }
        }
        return devices;
    }

    /** Keys given without credentials: each key is its own credential. */
    public List loadKeys(String[] keys, boolean check, int mode) {
        List devices = new ArrayList();
        for (String key : keys) {
            WifiDevice device = parse(key, key);
            if (device != null) {
                devices.add(device);
            }
        }
        return devices;
    }

    public List getDevices(Map keys, boolean check, int mode) {
        return loadKeyMap(keys, check, mode);
    }

    private WifiDevice parse(String id, String credential) {
        String[] f = id.split(",", -1);
        if (f.length < 4) {
            Logger.error("door key not understood: " + id);
            return null;
        }
        try {
            int type = Integer.parseInt(f[0].trim());
            switch (type) {
                case 1:
                case 4:
                    BeaconInfo info = new BeaconInfo();
                    info.setDeviceId(id);
                    info.setCode(credential);
                    info.setSerial(f[1]);
                    return new Beacon(f[4], info, System.currentTimeMillis(), Integer.parseInt(f[6]), 0, f[3], Integer.parseInt(f[5]), type);
                case 2:
                    return new SecureDevice(id, credential, type, f[1], f[2], f[3], f.length > 4 ? f[4] : null);
                case 3:
                case 6:
                    return new DeviceV6(id, credential, type, f[1], f[2], f[3], f.length > 4 ? f[4] : null);
                case 5:
                    return new DeviceV5(id, credential, type, f[1], f[2], f[3], null, Integer.parseInt(f[4]));
                case 7:
                    return new DeviceV7(id, credential, type, f[1], f[2], f[3], f.length > 4 ? f[4] : null);
                default:
                    return new WifiDevice(id, credential, type, f[1], f[2], f[3], f.length > 4 ? f[4] : null);
            }
        } catch (RuntimeException e) {
            Logger.error("door key not understood: " + id);
            return null;
        }
    }
}
