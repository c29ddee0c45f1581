/*
 * Builds the V5 configuration segment as one string. In order it holds the device code, key code
 * and valid count, then the start and the duration in whole minutes, then a clock timestamp. It
 * ends with either the fixed "0000" filler or, when timeType is 1, two computed space values. The
 * DeviceParams constructor maps params onto the full constructor. content and length are fixed at
 * construction, so the setters change only the fields, not content.
 */
package device.section;

import android.util.Log;

import app.sdk.core.scan.util.Logger;
import app.base.core.scan.util.clock.ServerClock;
import app.device.model.bean.DeviceParams;
import g.q.c.time.BitUtils;

/**
 * 配置段
 */

public class V5ConfigSection extends SectionBase {
    //设备码
    private String deviceCode;
    //公共密钥码
    private String keyCode;
    //配置段介绍码(暂定)
    private int mode;
    //配置段保留码(暂定)
    private String reserved;
    //启用日期
    private String beginTime;
    //伪码有效期
    private String endTime;
    private String tailCode;
    //时间戳
    private String timeStamp;
    //伪码数量
    private String validCount;
    //头部填充码
    private String headSpace = "0000";
    //尾部填充码
    private String fillPattern = "FFFFFF";
    //当前时间
    private String currentTime;
    //使能启用时间于过期时间之间的空隙的类型
    private int startSpaceType = 0;
    //使能过期时间于启用时间之间的空隙的类型
    private int endSpaceType = 1;
    //启用时间与过期起始的空余位数
    private String beginSpace;
    //过期时间与启用截至的空余位数
    private String endSpace;
    //选中位置
    private int selectedIndex;

    /**
     * startTimeType and endTimeType are only stored in the beginSpace and endSpace fields, and
     * mode is stored without affecting content.
     */
    public V5ConfigSection(int deviceCode, int keyCode, int mode, long beginTimeMillis, int duration, int count, int startTimeType, int endTimeType, int timeType) {
        this.deviceCode = BitUtils.encodeInt(deviceCode, 2);
        this.keyCode = BitUtils.encodeInt(keyCode, 2);
        this.mode = mode;
        // timeType 1 reads duration as seconds; any other value reads it as minutes.
        long durationMillis;
        if (timeType == 1) {
            durationMillis = duration * 1000L;//秒
        } else {
            durationMillis = duration * 60L * 1000L;//分钟
        }

        // Uses the synced server clock when available, otherwise the device clock.
        long end = ServerClock.isSynced() ? ServerClock.getDate().getTime() : System.currentTimeMillis();
        this.beginTime = BitUtils.encodeLong(beginTimeMillis / 60000L, 7);
        Logger.debug("QRLOG", "---V5----beginTime:" + beginTime + " size:" + beginTime.length());
        // Holds the duration truncated to whole minutes, not an absolute end. For example,
        // duration 20 with timeType 1 gives 20000 ms and 0 minutes, while with timeType 0 it gives
        // 1200000 ms and 20 minutes.
        this.endTime = BitUtils.encodeLong(durationMillis / 60000L, 7);
        Logger.debug("QRLOG", "---V5----endTime:" + endTime + " size:" + endTime.length());
        this.timeStamp = BitUtils.encodeLong(end, 11);
        Logger.debug("QRLOG", "---V5----timeStamp:" + timeStamp + " size:" + timeStamp.length());
        this.validCount = BitUtils.encodeInt(count, 2);
        Logger.debug("QRLOG", "---V5----validCount:" + validCount + " size:" + validCount.length());
        Log.i(V5ConfigSection.class.getSimpleName(), "V5时间初始化:" + ServerClock.isSynced() + " 时间:" + (ServerClock.isSynced() ? ServerClock.getDate().getTime() : System.currentTimeMillis()));
        // Reads the clock again, so it can differ from timeStamp; it is not appended to content.
        this.currentTime = BitUtils.encodeLong((ServerClock.isSynced() ? ServerClock.getDate().getTime() : System.currentTimeMillis()), 11);
        //启用时间与过期起始的空余位数
        this.beginSpace = BitUtils.encodeInt(startTimeType, 1);
        //过期时间与启用截至的空余位数
        this.endSpace = BitUtils.encodeInt(endTimeType, 1);
        // The order of appends here is the order of fields in content, with width arguments 2, 2,
        // 2, 7, 7 and 11.
        StringBuilder b = new StringBuilder();
        b.append(this.deviceCode);
        b.append(this.keyCode);
        b.append(this.validCount);
        b.append(this.beginTime);
        b.append(this.endTime);
        b.append(this.timeStamp);
        // Only timeType 1 appends space values; 0 and any other value append the "0000" head
        // filler.
        switch (timeType) {
            case 0:
                //填充为headspace
                b.append(this.headSpace);
                Logger.debug("QRLOG", "---V5----headspace:" + headSpace + " size:" + headSpace.length());
                break;
            case 1:
                //填充时间
                int beginSpace = BitUtils.calcBeginSpace(beginTimeMillis);
                int endSpace = BitUtils.calcEndSpace(duration);
                String beginSpaceS = BitUtils.encodeInt(beginSpace, 2);
                String endSpaceS = BitUtils.encodeInt(endSpace, 2);
                b.append(beginSpaceS);
                Logger.debug("QRLOG", "---V5----beginSpace:" + beginSpaceS + " size:" + beginSpaceS.length());
                b.append(endSpaceS);
                Logger.debug("QRLOG", "---V5----endSpace:" + endSpaceS + " size:" + endSpaceS.length());
                break;
            default:
                //填充为headspace
                b.append(this.headSpace);
                break;
        }
        this.content = b.toString();
        Logger.log("ConfigSection.content=" + content);
        Logger.log("ConfigSection.len=" + length);
        this.length = content.length();

    }

    /**
     * subType is passed as the key code, and the start space type is always 0.
     */
    public V5ConfigSection(DeviceParams s) {
        this(s.getDeviceCode(), s.getSubType(), s.getMode(), s.getBeginTime(), s.getDuration(), s.getValidCount(), 0, s.getEndSpaceType(), s.getTimeType());
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public int getMode() {
        return mode;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getReserved() {
        return reserved;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setTailCode(String tailCode) {
        this.tailCode = tailCode;
    }

    public String getTailCode() {
        return tailCode;
    }

    public void setValidCount(String validCount) {
        this.validCount = validCount;
    }

    public String getValidCount() {
        return validCount;
    }

    public String getBeginSpace() {
        return beginSpace;
    }

    public void setBeginSpace(String beginSpace) {
        this.beginSpace = beginSpace;
    }

    public String getEndSpace() {
        return endSpace;
    }

    public void setEndSpace(String endSpace) {
        this.endSpace = endSpace;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
