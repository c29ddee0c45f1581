package app.device.model.bean;

import app.common.device.beacon.BeaconInfo;

/**
 * A door that listens for advertised beacons: index is its bit in the advertised lock mask and
 * uid the site identifier sent in the beacon.
 */
public class Beacon extends WifiDevice {
    private final String uid;
    private final BeaconInfo info;
    private final long beginTime;
    private final int deviceCode;
    private final int validCount;
    private final int index;

    public Beacon(String uid, BeaconInfo info, long beginTime, int deviceCode, int validCount, String sn, int index, int type) {
        super(info.getDeviceId(), info.getCode(), type, info.getSerial(), null, sn, null);
        this.uid = uid;
        this.info = info;
        this.beginTime = beginTime;
        this.deviceCode = deviceCode;
        this.validCount = validCount;
        this.index = index;
    }

    public String getUid() {
        return uid;
    }

    public int getIndex() {
        return index;
    }

    public Integer getDeviceCode() {
        return deviceCode;
    }

    public String getBeaconKey() {
        return info.getCode();
    }
}
