/*
 * Turns DeviceParams and a device list into a QR payload string. Each build path creates section
 * objects and concatenates their getContent() strings in a fixed order. It pads the result with
 * '0' to a multiple of 8 characters and passes it, with the params key, to LKeeloqUtils.encrypt.
 * The constructor and mode chosen decide which sections go in. The plain concatenation lands in
 * data and the final payload in encryptData, both read through the getters, and section fields a
 * path does not use stay null.
 */
package device.section;

import com.izhihuicheng.ddkm.LKeeloq.LKeeloqUtils;

import app.sdk.core.scan.util.Logger;
import app.device.model.bean.DeviceParams;
import app.device.model.bean.WifiDevice;
import g.q.c.time.BitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码Payload创建类
 */

public class QrPayloadBuilder {
    private V5PcInfoSection pseudoCodeSection;
    private PlainSection headerSection;
    private SplitSection identifySection;
    private V5ConfigSection v5ConfigSection;
    private ConfigSection configSection;
    private DeviceAuthSection deviceAuthSection;
    private StoreySection storeySection;
    /**
     * Padded, unencrypted concatenation of the section contents, the same string that is logged
     * before encryption.
     */
    private String data;
    /**
     * Final payload: the encrypted bytes as a String followed by the plain key, except on the MF
     * path, where the encrypted text goes through BitUtils.encodeQr and no key is appended.
     */
    private String encryptData;
    private MConfigSection mConfigSection;

    //二维码版本
    private static final int MODE_DEFAULT = 1;
    private static final int MODE_V5 = 2;
    /**
     * MODE_SHORT is accepted only by the (params, mode) constructor; MODE_V5, MODE_MF and
     * MODE_DEFAULT only by the (params, devices, mode) one.
     */
    private static final int MODE_SHORT = 3;
    private static final int MODE_MF = 6;


    /**
     * Handles only MODE_SHORT; for any other mode no section is built, and data and encryptData
     * stay null.
     */
    public QrPayloadBuilder(DeviceParams params, int mode) {
        switch (mode) {
            case MODE_SHORT:
                buildShortSections(params);
                break;
        }
    }

    /**
     * Builds the same sections in the same order as buildDefaultSections, but always uses a
     * 1024-byte output buffer whatever the number of devices.
     */
    public QrPayloadBuilder(DeviceParams params, List devices) {
        identifySection = new SplitSection(params.getIdentify());
        // The list must be non-empty, or get(0) throws, and its first entry must be a WifiDevice;
        // that device's code feeds both ConfigSection and DeviceAuthSection.
        WifiDevice item = (WifiDevice) devices.get(0);
        // Removing the device changes the caller's list, so DeviceAuthSection receives only the
        // remaining devices.
        devices.remove(item);
        configSection = new ConfigSection(params, item.getCode());
        deviceAuthSection = new DeviceAuthSection(item.getCode(), devices);
        storeySection = new StoreySection(params.getStorey(), params.getStoreyList(), params.getAutoStorey());
        // The key section is kept for getHeaderSection but is never appended to data.
        headerSection = new PlainSection(params.getKey());

        StringBuilder s = new StringBuilder();
        s.append(identifySection.getContent());
        Logger.debug("QRLOG", "-------identifySection:" + identifySection.getContent() + "size:" + identifySection.getContent().length());
        s.append(configSection.getContent());
        Logger.debug("QRLOG", "-------configSection:" + configSection.getContent() + "size:" + configSection.getContent().length());
        s.append(deviceAuthSection.getContent());
        Logger.debug("QRLOG", "-------deviceAuthSection:" + deviceAuthSection.getContent() + "size:" + deviceAuthSection.getContent().length());
        s.append(storeySection.getContent());
        Logger.debug("QRLOG", "-------storeyAuthSection:" + storeySection.getContent() + "size:" + storeySection.getContent().length());
        //补齐8位
        while (s.toString().length() % 8 != 0) {
            // Example: 13 characters get three '0's to reach 16; a string that is already aligned,
            // or empty, gets none.
            s.append("0");
        }
        data = s.toString();
        Logger.log("data = " + data);

        byte[] pBuf = new byte[1024];
        // encrypt writes into pBuf using the key bytes and returns the count written, which bounds
        // the String built next; data.length() is passed as the input length.
        int encryptLen = LKeeloqUtils.encrypt(data.getBytes(), data.length(), params.getKey().getBytes(), pBuf);

        // The key is appended in plain text after the encrypted part.
        this.encryptData = new String(pBuf, 0, encryptLen) + params.getKey();
    }

    /**
     * MODE_DEFAULT and any unknown mode both fall through to the default layout.
     */
    public QrPayloadBuilder(DeviceParams params, List devices, int mode) {
        switch (mode) {
            case MODE_V5:
                buildV5Sections(params, devices);
                break;
            case MODE_MF:
                buildMfSections(params, devices);
                break;
            case MODE_DEFAULT:
            default:
                buildDefaultSections(params, devices);
                break;
        }
    }

    /**
     * The layout is the message head, then the standard or the simple segment chosen by type, then
     * floor and pseudo-code segments chosen by type and subType. For example, type 1 with subType
     * 1 gives head plus standard only. Type 2 gives head, standard, floor and pseudo code. Type 9
     * with subType 2 gives head, simple, floor and pseudo code.
     */
    private void buildMfSections(DeviceParams s, List devices) {
        MFHeadSection identifySection = new MFHeadSection(s);

        MFStandardSection standard = new MFStandardSection(s);

        EasyIdSection easy = new EasyIdSection(devices);
        FloorSection floor = new FloorSection(s.getStorey(), s.getStoreyList(), s.getAutoStorey());
        PcInfoSection pc = new PcInfoSection(devices);

        int type = s.getType();
        int subType = s.getSubType();

        StringBuilder b = new StringBuilder();
        b.append(identifySection.getContent());
        Logger.log("-------MF-------消息头:" + identifySection.getContent());

        // Types 0 to 7 take the standard segment and 8 to 15 the simple one; a type outside 0 to
        // 15 takes neither.
        if (type >=0&&type <=7) {
            b.append(standard.getContent());
            Logger.log("-------MF-------标准:" + standard.getContent());
        }
        if (type >=8&&type <=15) {
            b.append(easy.getContent());
            Logger.log("-------MF-------简易:" + easy.getContent());

        }
        if (type == 2 || subType == 2) {//楼层
            b.append(floor.getContent());
            Logger.log("-------MF-------楼层:" + floor.getContent());
        }
        if (type == 2 ||type == 0|| subType == 2) {//伪码
            b.append(pc.getContent());
            Logger.log("-------MF-------伪码:" + pc.getContent());
        }

        while (b.toString().length() % 8 != 0) {
            b.append("0");
        }
        data = b.toString();
        // The buffer grows with the device count: 60 devices get 1024 bytes, while 61 get 61 × 30
        // = 1830.
        byte[] pBuf = new byte[devices.size() > 60 ? devices.size() * 30 : 1024];
        int encryptLen = LKeeloqUtils.encrypt(data.getBytes(), data.length(), s.getKey().getBytes(), pBuf);
        String qrData = new String(pBuf, 0, encryptLen);
        Logger.log("qrData:" + qrData + " size:" + qrData.length());
        // Unlike the other paths, the key is not appended to the payload here.
        this.encryptData = BitUtils.encodeQr(qrData);
    }

    /**
     * 构造MF测试参数
     * @param args
     */
	public static void main(String[] args) {
        DeviceParams params = new DeviceParams();
        params.setDeviceNo("ABCD112233");
        params.setType(1);
        params.setKeyIndex(0);
        params.setSubType(1);
        params.setBeginTime(1462453934140L);
        params.setDuration(20);
        params.setValidCount(0);
        params.setMode(1);
        params.setTimeType(1);
        List deviceCodesString = new ArrayList<String>();
        deviceCodesString.add("9ABABABCDEFEB");
        deviceCodesString.add("9ABABABCDEFEC");
        deviceCodesString.add("9ABABABCDEFED");
        deviceCodesString.add("9ABABABCDEFEE");
        params.setDeviceCodes(deviceCodesString);
        params.setKey("742E3A5C");
        List floor = new ArrayList<Integer>();
        floor.add(2);
        floor.add(8);
        floor.add(20);
        floor.add(30);
        floor.add(40);
        floor.add(50);
        params.setStoreyList(floor);

    }

    /**
     * Default layout: identify, config, device auth and storey sections, with the first device
     * split off and removed from the list exactly as in the two-argument constructor.
     */
    private void buildDefaultSections(DeviceParams s, List devices) {
        identifySection = new SplitSection(s.getIdentify());
        WifiDevice item = (WifiDevice) devices.get(0);
        devices.remove(item);
        configSection = new ConfigSection(s, item.getCode());
        deviceAuthSection = new DeviceAuthSection(item.getCode(), devices);
        storeySection = new StoreySection(s.getStorey(), s.getStoreyList(), s.getAutoStorey());
        headerSection = new PlainSection(s.getKey());

        StringBuilder b = new StringBuilder();
        b.append(identifySection.getContent());
        Logger.debug("QRLOG", "-------identifySection:" + identifySection.getContent() + "size:" + identifySection.getContent().length());
        b.append(configSection.getContent());
        Logger.debug("QRLOG", "-------configSection:" + configSection.getContent() + "size:" + configSection.getContent().length());
        b.append(deviceAuthSection.getContent());
        Logger.debug("QRLOG", "-------deviceAuthSection:" + deviceAuthSection.getContent() + "size:" + deviceAuthSection.getContent().length());
        b.append(storeySection.getContent());
        Logger.debug("QRLOG", "-------storeyAuthSection:" + storeySection.getContent() + "size:" + storeySection.getContent().length());
        while (b.toString().length() % 8 != 0) {
            b.append("0");
        }
        data = b.toString();
        Logger.log("data = " + data);
        //防止二维码数据越界
        byte[] pBuf = new byte[devices.size() > 60 ? devices.size() * 30 : 1024];
        // devices.size() here counts the list after the first entry was removed, so 62 devices
        // passed in are sized as 61.
        int encryptLen = LKeeloqUtils.encrypt(data.getBytes(), data.length(), s.getKey().getBytes(), pBuf);
        this.encryptData = new String(pBuf, 0, encryptLen) + s.getKey();
    }

    /**
     * V5 layout: identify, V5 config, storey, then pseudo code built from the whole device list;
     * this method itself removes no device.
     */
    private void buildV5Sections(DeviceParams s, List devices) {
        identifySection = new SplitSection(s.getIdentify());
        v5ConfigSection = new V5ConfigSection(s);
        storeySection = new StoreySection(s.getStorey(), s.getStoreyList(), s.getAutoStorey());
        pseudoCodeSection = new V5PcInfoSection(devices);
        headerSection = new PlainSection(s.getKey());

        StringBuilder b = new StringBuilder();
        b.append(identifySection.getContent());
        Logger.debug("QRLOG", "----V5----identifySection:" + identifySection.getContent() + "size:" + identifySection.getContent().length());
        b.append(v5ConfigSection.getContent());
        Logger.debug("QRLOG", "----V5---mV5ConfigSection:" + v5ConfigSection.getContent() + "size:" + v5ConfigSection.getContent().length());
        b.append(storeySection.getContent());
        Logger.debug("QRLOG", "----V5---storeyAuthSection:" + storeySection.getContent() + "size:" + storeySection.getContent().length());
        b.append(pseudoCodeSection.getContent());
        Logger.debug("QRLOG", "----V5---mPseudoCodeSection:" + pseudoCodeSection.getContent() + "size:" + pseudoCodeSection.getContent().length());
        //补齐8位
        while (b.toString().length() % 8 != 0) {
            b.append("0");
        }
        data = b.toString();
        Logger.log("data = " + data);
        //防止二维码数据越界
        byte[] pBuf = new byte[devices.size() > 60 ? devices.size() * 30 : 1024];
        int encryptLen = LKeeloqUtils.encrypt(data.getBytes(), data.length(), s.getKey().getBytes(), pBuf);
        this.encryptData = new String(pBuf, 0, encryptLen) + s.getKey();
    }

    /**
     * Short layout: only the identify section and MConfigSection, with no device list and a fixed
     * 1024-byte buffer.
     */
    private void buildShortSections(DeviceParams params) {
        identifySection = new SplitSection(params.getIdentify());
        mConfigSection = new MConfigSection(params);
        headerSection = new PlainSection(params.getKey());

        StringBuilder s = new StringBuilder();
        s.append(identifySection.getContent());
        Logger.trace("QRLOG", "-------identifySection:" + identifySection.getContent() + "size:" + identifySection.getContent().length());
        s.append(mConfigSection.getContent());
        Logger.trace("QRLOG", "-------mMConfigSection:" + mConfigSection.getContent() + "size:" + mConfigSection.getContent().length());
        //补齐8位
        while (s.toString().length() % 8 != 0) {
            s.append("0");
        }
        data = s.toString();
        Logger.log("data = " + data);

        byte[] pBuf = new byte[1024];
        int encryptLen = LKeeloqUtils.encrypt(data.getBytes(), data.length(), params.getKey().getBytes(), pBuf);

        this.encryptData = new String(pBuf, 0, encryptLen) + params.getKey();
    }

    public SplitSection getIdentifySection() {
        return identifySection;
    }

    public void setConfigSection(ConfigSection configSection) {
        this.configSection = configSection;
    }

    public void setDeviceAuthSection(DeviceAuthSection deviceAuthSection) {
        this.deviceAuthSection = deviceAuthSection;
    }

    public void setHeaderSection(PlainSection headerSection) {
        this.headerSection = headerSection;
    }

    public void setIdentifySection(SplitSection identifySection) {
        this.identifySection = identifySection;
    }

    public void setStoreySection(StoreySection storeySection) {
        this.storeySection = storeySection;
    }

    public void setData(String data) {
        this.data = data;
    }

    public ConfigSection getConfigSection() {
        return configSection;
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    public DeviceAuthSection getDeviceAuthSection() {
        return deviceAuthSection;
    }

    public StoreySection getStoreySection() {
        return storeySection;
    }

    public PlainSection getHeaderSection() {
        return headerSection;
    }

    public String getData() {
        return data;
    }

    /**
     * Logs the payload on every call.
     */
    public String getEncryptData() {
        Logger.log("getEncryptData=" + encryptData);
        return encryptData;
    }

}
