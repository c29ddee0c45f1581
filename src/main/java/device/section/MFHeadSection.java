/*
 * Builds a header from a DeviceParams bean. It encodes version, type, a customer identifier, a
 * user identifier, user type and the current time in seconds as hex fields of width 1, 1, 4, 8, 1
 * and 8, and joins them in that order. The single identifier string supplies both identifier
 * fields.
 */
package device.section;

import app.sdk.core.scan.util.Logger;
import g.q.c.time.BitUtils;
import app.device.model.bean.DeviceParams;

public class MFHeadSection extends SectionBase {

    private String version;
    private String type;
    private String customerIdentify;
    private String userIdentify;
    private String userType;
    private String currentTimeSecond;

    public MFHeadSection(DeviceParams deviceParams) {
        // getIdentify must return hex longer than 4 characters. The first 4 become
        // customerIdentify and the rest, which must fit in a long, become userIdentify. Exactly 4
        // characters leaves an empty string, which Long.parseLong rejects with
        // NumberFormatException.
        String identifyHex = deviceParams.getIdentify();
        // Parses the first 4 characters as hex, so 00a1 is 161, and writes that value back as a
        // 4-character field.
        this.customerIdentify = BitUtils.intToHex(Integer.parseInt(identifyHex.substring(0, 4), 16), 4);
        Logger.info("----------MF-----------customerIdentify:" + this.customerIdentify);

        this.userIdentify = g.q.c.time.BitUtils.longToHex(Long.parseLong(identifyHex.substring(4), 16), 8);
        Logger.info("----------MF-----------userIdentify:" + this.userIdentify);

        this.version = g.q.c.time.BitUtils.intToHex(deviceParams.getVersion(), 1);
        Logger.info("----------MF-----------version:" + this.version);

        this.type = g.q.c.time.BitUtils.intToHex(deviceParams.getType(), 1);
        Logger.info("----------MF-----------type:" + this.type);

        // getCurrentTime is divided by 1000, so it is taken as milliseconds and the field holds
        // whole seconds.
        this.currentTimeSecond = g.q.c.time.BitUtils.longToHex(deviceParams.getCurrentTime() / 1000, 8);
        Logger.info("----------MF-----------currentTimeSecond:" + this.currentTimeSecond);

        this.userType = g.q.c.time.BitUtils.intToHex(deviceParams.getUserType(), 1);
        Logger.info("----------MF-----------userType:" + this.userType);
        StringBuilder builder = new StringBuilder();
        builder.append(version);
        builder.append(type);
        builder.append(customerIdentify);
        builder.append(userIdentify);
        builder.append(userType);
        builder.append(currentTimeSecond);
        this.content = builder.toString();
        this.length = builder.toString().length();
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCustomerIdentify() {
        return customerIdentify;
    }

    public void setCustomerIdentify(String customerIdentify) {
        this.customerIdentify = customerIdentify;
    }

    public String getUserIdentify() {
        return userIdentify;
    }

    public void setUserIdentify(String userIdentify) {
        this.userIdentify = userIdentify;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCurrentTimeSecond() {
        return currentTimeSecond;
    }

    public void setCurrentTimeSecond(String currentTimeSecond) {
        this.currentTimeSecond = currentTimeSecond;
    }

    public String describe() {
        return "MFHeadSection{" +
                "version='" + version + '\'' +
                ", type='" + type + '\'' +
                ", customerIdentify='" + customerIdentify + '\'' +
                ", userIdentify='" + userIdentify + '\'' +
                ", userType='" + userType + '\'' +
                ", currentTimeSecond='" + currentTimeSecond + '\'' +
                '}';
    }
}
