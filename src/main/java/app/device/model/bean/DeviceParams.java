/*
 * Holds the values for one QR token in plain mutable fields with getters and setters, and does no
 * checking or derivation of its own. A new instance stamps currentTime when built. Fields that
 * have a getter but no setter, such as typeCode, version or deviceCode, keep Java's default of
 * zero.
 */
package app.device.model.bean;

import java.util.List;

/**
 * Parameters of one QR token: the user identity and key, the door type, the validity window and
 * the floors it grants. QrPayloadBuilder turns them into sections.
 */
public class DeviceParams {
    private String identify;
    private String key;
    private int type;
    private int subType;
    private int typeCode;
    private int userType;
    private int serialCode;
    /**
     * A long, unlike validTime, which is an int; the setters accept any value, including zero or
     * negatives, without range checks.
     */
    private long beginTime;
    private int validTime;
    private int validCount;
    private int authLevel;
    private int codeType;
    private int version;
    /**
     * Captured once, at construction, not when read; an instance kept and reused later still
     * reports the time it was built, e.g. one built at 1000 ms and read at 5000 ms returns 1000.
     */
    private long currentTime = System.currentTimeMillis();
    private int storey;
    /**
     * A raw List, so the element type is not enforced; setStoreyList stores the caller's list
     * itself, so later changes by the caller show through getStoreyList.
     */
    private List storeyList;
    private int autoStorey;
    private int deviceCode;
    private int mode;
    private int duration;
    private int endSpaceType;
    private int timeType;
    private String deviceNo;
    private int keyIndex;
    private List deviceCodes;

    public String getIdentify() {
        return identify;
    }

    public String getKey() {
        return key;
    }

    /**
     * Identify and key are stored as given; null is accepted and returned unchanged by the
     * getters.
     */
    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public int getUserType() {
        return userType;
    }

    public int getSerialCode() {
        return serialCode;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public int getValidTime() {
        return validTime;
    }

    public int getValidCount() {
        return validCount;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public int getAuthLevel() {
        return authLevel;
    }

    public int getCodeType() {
        return codeType;
    }

    public int getVersion() {
        return version;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getStorey() {
        return storey;
    }

    public List getStoreyList() {
        return storeyList;
    }

    public void setStoreyList(List storeyList) {
        this.storeyList = storeyList;
    }

    public int getAutoStorey() {
        return autoStorey;
    }

    public int getDeviceCode() {
        return deviceCode;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getEndSpaceType() {
        return endSpaceType;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    public void setDeviceCodes(List deviceCodes) {
        this.deviceCodes = deviceCodes;
    }
    /**
     * setStorey and setStoreyList are independent of each other; setting one leaves the other as
     * it was.
     */
    public void setStorey(int storey) {
        this.storey = storey;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }
}
