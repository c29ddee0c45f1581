/*
 * Builds and parses a fixed-layout hex configuration record. The long constructor encodes each
 * field as a hex string of a set width and joins them into content. The DeviceParams constructor
 * fills it from a parameter bean. The String constructor slices an existing record back into
 * fields at fixed offsets. In order, the layout is one type character, 12 serial characters, 7 for
 * start minutes, 3 for valid time, 2 for count, 1 each for auth type and level, 11 for the clock
 * stamp and a 4-character tail, 42 in all. codeType picks both the valid-time unit and what fills
 * the tail.
 */
package device.section;

import android.util.Log;
import app.sdk.core.scan.util.Logger;
import app.base.core.scan.util.clock.ServerClock;
import g.q.c.time.BitUtils;
import app.device.model.bean.DeviceParams;

public class ConfigSection extends SectionBase {

    private int typeCode;
    private int groupCode;
    private int serialCode;
    private String randomSn;
    private String beginTime;
    private String validTime;
    private String validCount;
    private String authType;
    private int reserved;

    private String authLevel;
    private String timeIdentify;

    private String defaultColor = "FFFFFF";

    private int zeroFlag = 0;
    private int oneFlag = 1;
    /**
     * Tail written when codeType is not 1; the parsing constructor overwrites it with whatever
     * four characters sit at offsets 38 to 42.
     */
    private String headSpace = "FFFF"; //默认留空

    /**
     * typeCode, groupCode and serialCode must each be 0 or 1, because they are joined below as
     * binary digits; randomSn needs at least 12 characters, and the widths passed to BitUtils
     * match the offsets the parsing constructor reads.
     */
    public ConfigSection(int typeCode, int groupCode, int serialCode, String randomSn, long beginMsTime, int validTime, int validCount, int authType, int authLevel, int codeType) {
        this.typeCode = typeCode;
        this.groupCode = groupCode;
        this.serialCode = serialCode;
        this.randomSn = randomSn;
        // The start time is cut to whole minutes before encoding: 180_000 ms gives 3, which is
        // written into a 7-character field.
        this.beginTime = g.q.c.time.BitUtils.longToHex(beginMsTime / 60_000, 7);
        Logger.debugWithTag("LHYYYYYYYYYY","-------beginTime:" + this.beginTime + " size:" + this.beginTime.length() + " timestamp:" + beginMsTime + " ");

        // codeType 1 takes validTime in seconds and stores whole minutes, so 150 becomes 2; 0 and
        // any other value store it unchanged.
        switch (codeType) {
            case 0:
                this.validTime = g.q.c.time.BitUtils.intToHex(validTime, 3);
                Logger.debugWithTag("LHYYYYYYYYYY","-------validTime:" + this.validTime + " size:" + this.validTime.length());
                break;
            case 1:
                this.validTime = g.q.c.time.BitUtils.intToHex((validTime / 60), 3);
                Logger.debugWithTag("LHYYYYYYYYYY","-------validTime:" + this.validTime + " size:" + this.validTime.length());
                break;
            default:
                this.validTime = g.q.c.time.BitUtils.intToHex(validTime, 3);
                Logger.debugWithTag("LHYYYYYYYYYY","-------validTime:" + this.validTime + " size:" + this.validTime.length());
                break;
        }
        this.validCount = g.q.c.time.BitUtils.intToHex(validCount, 2);
        Logger.debugWithTag("LHYYYYYYYYYY","-------validCount:" + this.validCount + " size:" + this.validCount.length());

        Log.i(ConfigSection.class.getSimpleName(),"V3时间初始化:" + ServerClock.isSynced() + " 时间:" + (ServerClock.isSynced() ? ServerClock.getDate().getTime() : System.currentTimeMillis()));
        // Uses server time in milliseconds when ServerClock reports a sync, else the device clock;
        // the field is 11 characters wide.
        this.timeIdentify = BitUtils.longToHex(ServerClock.isSynced() ? ServerClock.getDate().getTime() : System.currentTimeMillis(), 11);

        this.authType = g.q.c.time.BitUtils.intToHex(authType, 1);
        this.authLevel = g.q.c.time.BitUtils.intToHex(authLevel, 1);

        // Joins a leading 0 and the three codes as binary digits: typeCode 1, groupCode 0 and
        // serialCode 1 give 0101, which is 5 and becomes the single hex character at the front. A
        // code other than 0 or 1 makes Integer.valueOf throw NumberFormatException.
        String encode = "0" + typeCode + this.groupCode + this.serialCode;

        Integer typeInt = Integer.valueOf(encode, 2);
        String type = g.q.c.time.BitUtils.intToHex(typeInt, 1);//型号转16进制

        StringBuilder builder = new StringBuilder();
        builder.append(type);

        Logger.infoWithTag("LHYYYYYYYYYY","-------randomSN1:" + this.randomSn + " size:" + this.randomSn.length() );
        // Only the last 12 characters of the serial are kept; a shorter string makes substring
        // throw.
        builder.append(randomSn.substring(randomSn.length() - 12));
        Logger.infoWithTag("LHYYYYYYYYYY","-------randomSN:" + this.randomSn.substring(this.randomSn.length() - 12) + " size:" + this.randomSn.substring(this.randomSn.length() - 12).length() );
        builder.append(beginTime);
        Logger.infoWithTag("LHYYYYYYYYYY","-------beginTime:" + this.beginTime + " size:" + this.beginTime.length() );
        builder.append(this.validTime);
        Logger.infoWithTag("LHYYYYYYYYYY","-------validTime:" + this.validTime + " size:" + this.validTime.length() );
        builder.append(this.validCount);
        Logger.infoWithTag("LHYYYYYYYYYY","-------validCount:" + this.validCount + " size:" + this.validCount.length() );
        builder.append(this.authType);
        Logger.infoWithTag("LHYYYYYYYYYY","-------authType:" + this.authType + " size:" + this.authType.length() );
        builder.append(this.authLevel);
        Logger.infoWithTag("LHYYYYYYYYYY","-------authLevel:" + this.authLevel + " size:" + this.authLevel.length() );
        builder.append(timeIdentify);
        Logger.infoWithTag("LHYYYYYYYYYY","-------timeIdentify:" + this.timeIdentify + " size:" + this.timeIdentify.length() );
        // Fills the 4-character tail. codeType 1 writes two 2-character fields from BitUtils,
        // computed from the raw start milliseconds and the raw validTime rather than the minute
        // value; anything else appends headSpace.
        switch (codeType) {
            case 0:
                builder.append(headSpace);
                Logger.debugWithTag("LHYYYYYYYYYY","-------headspace:" + this.headSpace + " size:" + this.headSpace.length() );
                break;
            case 1:
                int beginSpace = g.q.c.time.BitUtils.getBeginSpace(beginMsTime);
                int endSpace = g.q.c.time.BitUtils.getEndSpace(validTime);
                String beginSpaceStr = g.q.c.time.BitUtils.intToHex(beginSpace, 2);
                String endSpaceStr = g.q.c.time.BitUtils.intToHex(endSpace, 2);
                builder.append(beginSpaceStr);
                Logger.debugWithTag("LHYYYYYYYYYY","-------beginSpace:" + beginSpaceStr + " size:" + beginSpaceStr.length() );
                builder.append(endSpaceStr);
                Logger.debugWithTag("LHYYYYYYYYYY","-------endSpace:" + endSpaceStr + " size:" + endSpaceStr.length() );
                break;
            default:
                builder.append(headSpace);
                break;
        }
        this.content = builder.toString();
        Logger.info("ConfigSection.content=" + this.content);
        Logger.info("ConfigSection.len=" + this.length);
        length = this.content.length();
    }

    /**
     * Feeds the main constructor from a DeviceParams bean: userType supplies groupCode, authType
     * is fixed at 0, and sn becomes randomSn.
     */
    public ConfigSection(DeviceParams deviceParams, String sn) {
        this(deviceParams.getTypeCode(),
                deviceParams.getUserType(),
                deviceParams.getSerialCode(),
                sn,
                deviceParams.getBeginTime(),
                deviceParams.getValidTime(),
                deviceParams.getValidCount(),
                0,
                deviceParams.getAuthLevel(),
                deviceParams.getCodeType());
    }

    /**
     * Parses a record built by the first constructor, so content needs at least 42 characters or
     * substring throws. Fields stay in their hex form; only the three codes are turned back into
     * ints.
     */
    public ConfigSection(String content) {
        this.content = content;
        this.length = content.length();

        // Expands the first hex character to 4 binary digits. Digit 0 is the leading zero added
        // during encoding, and digits 1 to 3 are typeCode, groupCode and serialCode. If
        // hexToBinary returns null, the three codes stay 0.
        String type = BitUtils.hexToBinary(content.substring(0, 1), 4);
        if (type != null) {
            this.typeCode = Integer.valueOf(type.substring(1, 2));
            this.groupCode = Integer.valueOf(type.substring(2, 3));
            this.serialCode = Integer.valueOf(type.substring(3));
        }
        this.randomSn = content.substring(1, 13);
        this.beginTime = content.substring(13, 20);
        this.validTime = content.substring(20, 23);
        this.validCount = content.substring(23, 25);
        this.authType = content.substring(25, 26);
        this.authLevel = content.substring(26, 27);
        this.timeIdentify = content.substring(27, 38);
        // For codeType 1 records these four characters are the begin and end space fields, not
        // FFFF.
        this.headSpace = content.substring(38, 42);

    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setRandomSn(String randomSn) {
        this.randomSn = randomSn;
    }

    public int getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(int groupCode) {
        this.groupCode = groupCode;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public int getSerialCode() {
        return serialCode;
    }

    public void setSerialCode(int serialCode) {
        this.serialCode = serialCode;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getRandomSn() {
        return randomSn;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public void setValidCount(String validCount) {
        this.validCount = validCount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setAuthLevel(String authLevel) {
        this.authLevel = authLevel;
    }

    public String getValidCount() {
        return validCount;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthLevel() {
        return authLevel;
    }

    public int getReserved() {
        return reserved;
    }
}
