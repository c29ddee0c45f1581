package app.common.device.beacon;

/**
 * Identity of a beacon door: its device id, access code and serial.
 */
public class BeaconInfo {
    private String deviceId;
    private String code;
    private String serial;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
