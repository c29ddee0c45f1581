/*
 * Packs validity parameters into one hex string, in this order: user type and count in 2
 * characters each, start and end in 9 characters each as seconds, the current clock in 11
 * characters as milliseconds, a 2-character version and the eight-zero filler. The DeviceParams
 * constructor only forwards bean values to the main one. Fields keep their encoded strings for the
 * getters, except validTime, which keeps the decimal input.
 */
package device.section;

import app.sdk.core.scan.util.Logger;
import app.base.core.scan.util.clock.ServerClock;
import g.q.c.time.BitUtils;
import app.device.model.bean.DeviceParams;

public class MConfigSection extends SectionBase {

    private String userType;
    private String beginTime;
    private String validTime;
    private String endTime;

    private String timeStamp;
    private String validCount;
    /**
     * Eight-character filler, always placed last in content.
     */
    private String whiteSpace = "00000000";

    private String version;

    public MConfigSection(int userType,
                          long beginTime,
                          int validTime,
                            int validCount,
                          int version
    ) {
        this.userType = BitUtils.intToHex(userType, 2);
        Logger.infoWithTag("LHYYYYYYYYYY","---M----userType:" + this.userType + " size:"+ this.userType.length() );

        // The parameter is reused: from here on beginTime holds seconds, so the end computed below
        // is in seconds too.
        beginTime = beginTime / 1000;//有效开始时间,毫秒转换成秒
        this.beginTime = g.q.c.time.BitUtils.longToHex(beginTime, 9);
        Logger.infoWithTag("LHYYYYYYYYYY","---M----beginTime:" + this.beginTime + " size:" + this.beginTime.length() );

        // validTime is added as seconds: a start of 5_000 ms and validTime 60 give 5 + 60 = 65,
        // hex 41, in the 9-character end field.
        long endTime = beginTime + validTime;
        this.validTime = String.valueOf(validTime);
        this.endTime = g.q.c.time.BitUtils.longToHex(endTime, 9);
        Logger.infoWithTag("LHYYYYYYYYYY","---M----endTime:" + this.endTime + " size:" + this.endTime.length() );

        // Server time when ServerClock reports a sync, else the device clock; unlike the start and
        // end, this stays in milliseconds.
        long timeStamp = ServerClock.isSynced() ? ServerClock.getDate().getTime() : System.currentTimeMillis();
        this.timeStamp = g.q.c.time.BitUtils.longToHex(timeStamp, 11);
        Logger.infoWithTag("LHYYYYYYYYYY","---M----timeStamp:" + this.timeStamp + " size:" + this.timeStamp.length() );

        this.validCount = g.q.c.time.BitUtils.intToHex(validCount, 2);
        Logger.infoWithTag("LHYYYYYYYYYY","---M----validCount:" + this.validCount + " size:" + this.validCount.length() );

        this.version = BitUtils.intToHex(version, 2);
        Logger.infoWithTag("LHYYYYYYYYYY","---M----version:" + this.version + " size:" + this.version.length() );

        // validTime itself is not written here; it appears only through its sum in endTime.
        this.content = this.userType
                + this.validCount
                + this.beginTime
                + this.endTime
                + this.timeStamp
                + this.version
                + this.whiteSpace
                ;
        length = this.content.length();

        Logger.info("ConfigSection.content=" + this.content);
        Logger.info("ConfigSection.len=" + this.length);
    }

    public MConfigSection(DeviceParams deviceParams) {
        this(deviceParams.getUserType(),
                deviceParams.getBeginTime(),
                deviceParams.getValidTime(),
                deviceParams.getValidCount(),
                deviceParams.getVersion());
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getValidCount() {
        return validCount;
    }

    public void setValidCount(String validCount) {
        this.validCount = validCount;
    }

    public String getWhiteSpace() {
        return whiteSpace;
    }

    public String getVersion() {
        return version;
    }

    public void setWhiteSpace(String whiteSpace) {
        this.whiteSpace = whiteSpace;
    }

    public String describe() {
        return "MConfigSection{" +
                "userType='" + userType + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", validTime='" + validTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", validCount='" + validCount + '\'' +
                ", whiteSpace='" + whiteSpace + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
