/*
 * Builds a standard section from a DeviceParams bean as four hex fields: the sub-second part of
 * the current time in 3 characters, the valid count in 2, a start fixed at 0 in 5, and the valid
 * time in 5.
 */
package device.section;

import app.sdk.core.scan.util.Logger;
import app.device.model.bean.DeviceParams;

public class MFStandardSection extends SectionBase {


    private String currentTimeMillis;
    private String validCount;
    private String startTime;
    private String endTime;

    public MFStandardSection(DeviceParams deviceParams) {

        // Takes the decimal digits after the tenth, which for a 13-digit millisecond count are its
        // last three: 1234567890123 gives 123, hex 7b, in 3 characters. A 10-digit value leaves an
        // empty string that Integer.parseInt rejects, and fewer than 10 digits makes substring
        // throw.
        String currentTime = String.valueOf(deviceParams.getCurrentTime());
        this.currentTimeMillis = g.q.c.time.BitUtils.intToHex(Integer.parseInt(currentTime.substring(10)), 3);
        Logger.info("----------MF-----------currentTimeMillis:" + this.currentTimeMillis);

        this.validCount = g.q.c.time.BitUtils.intToHex(deviceParams.getValidCount(), 2);
        Logger.info("----------MF-----------validCount:" + this.validCount);

        // The start is always 0; only the end carries getValidTime.
        this.startTime = g.q.c.time.BitUtils.intToHex(0, 5);
        Logger.info("----------MF-----------startTime:" + this.startTime);

        this.endTime = g.q.c.time.BitUtils.intToHex(deviceParams.getValidTime(), 5);
        Logger.info("----------MF-----------endTime:" + this.endTime);

        StringBuilder builder = new StringBuilder();
        builder.append(currentTimeMillis);
        builder.append(validCount);
        builder.append(startTime);
        builder.append(endTime);
        this.content = builder.toString();
        this.length = builder.toString().length();
    }

    public String getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(String currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public String getValidCount() {
        return validCount;
    }

    public void setValidCount(String validCount) {
        this.validCount = validCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String describe() {
        return "MFStandarSection{" +
                "currentTimeMillis='" + currentTimeMillis + '\'' +
                ", validCount='" + validCount + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
