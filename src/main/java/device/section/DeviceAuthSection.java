/*
 * Encodes a list of device serials relative to one authorising serial and decodes them back. Both
 * directions treat the last 12 hex characters of a serial as a number. Each device is stored as
 * its signed difference from the authorising serial: one hex length character, then the difference
 * in hex. The whole run is prefixed with its length in 3 characters.
 */
package device.section;

import app.sdk.core.scan.util.Logger;
import g.q.c.time.BitUtils;
import app.device.model.bean.WifiDevice;
import java.util.ArrayList;
import java.util.List;

public class DeviceAuthSection extends SectionBase {

    private String randomSn;
    private String lengthPrefix;
    private StringBuilder contentBuilder;
    private List snList;

    public DeviceAuthSection(String authSn, List devices) {
        Logger.info("DeviceAuthSection devices.size=" + devices.size());
        this.randomSn = authSn.substring(authSn.length() - 12);
        snList = new ArrayList();
        for (Object obj : devices.toArray()) {
            WifiDevice device = (WifiDevice) obj;
            String sn = device.getSn();
            this.snList.add(sn.substring(sn.length() - 12));
        }

        this.contentBuilder = new StringBuilder();
        List<Long> snInts = new ArrayList();
        Logger.info("Random SN=" + this.randomSn);
        for (Object obj : this.snList.toArray()) {
            String snhex = (String) obj;
            Logger.info("** SN=" + snhex);
            long sni = Long.parseLong(snhex, 16);
            long randSni = Long.parseLong(this.randomSn, 16);
            long sndiff = sni - randSni;
            // A device equal to the authorising serial gives 0 and is left out, and a repeated
            // difference is written only once, so the decoded list can be shorter than devices.
            if (sndiff != 0) {
                String sign = "";
                if (sndiff < 0) {
                    // A negative difference gets a leading 0 before its absolute value, and the
                    // length character counts that 0: -2 becomes 2 then 02 when toHex gives 2.
                    sign = "0";
                }
                if (!snInts.contains(sndiff)) {
                    snInts.add(sndiff);
                    String subSnString = sign + BitUtils.toHex(Math.abs(sndiff));
                    String subSnLength = BitUtils.intToHex(subSnString.length(), 1);
                    this.contentBuilder.append(subSnLength + subSnString);
                }
            }
        }
        this.lengthPrefix = BitUtils.intToHex(this.contentBuilder.toString().length(), 3);
        this.content = this.lengthPrefix + this.contentBuilder.toString();
        Logger.info("DeviceAuthSection.content=" + this.content);
    }

    /**
     * Reads entries from index 3, skipping the length prefix; sn must be the authorising serial in
     * hex. A value whose first character is 0 is taken as negative, so positive differences must
     * never start with 0. randomSn and length are not set here.
     */
    public DeviceAuthSection(String sn, String content) {
        int start = 3;
        this.snList = new ArrayList();
        while (start < content.length()) {
            int length = Integer.parseInt(content.substring(start, start + 1), 16);
            int valueStart = start + 1;
            int valueEnd = valueStart + length;
            String valueHex = content.substring(valueStart, valueEnd);
            long value = Long.parseLong(valueHex, 16);
            String sign = valueHex.substring(0, 1);
            if (sign.equals("0")) {
                value = -1 * value;
            }
            long sni = Long.parseLong(sn, 16);
            long deviceSn = sni + value;
            String deviceSnHex = BitUtils.longToHex(deviceSn, 12);
            this.snList.add(deviceSnHex);
            start = valueEnd;
        }
        this.content = content;
        content.length();
    }

    public String getRandomSn() {
        return randomSn;
    }

    public void setRandomSn(String randomSn) {
        this.randomSn = randomSn;
    }

    public void setContentBuilder(StringBuilder contentBuilder) {
        this.contentBuilder = contentBuilder;
    }

    public void setSnList(List snList) {
        this.snList = snList;
    }

    public String getLengthPrefix() {
        return lengthPrefix;
    }

    public void setLengthPrefix(String lengthPrefix) {
        this.lengthPrefix = lengthPrefix;
    }

    public StringBuilder getContentBuilder() {
        return contentBuilder;
    }

    public List getSnList() {
        return snList;
    }
}
