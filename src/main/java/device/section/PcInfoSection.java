/*
 * Encodes beacon device codes as a compact hex string. The codes are collected and sorted
 * ascending, and each is written as its difference from the code before, with the first measured
 * from 0. The result is prefixed with its own length in 3 characters. printSample runs the same
 * steps on a fixed list and prints the outcome.
 */
package device.section;

import app.sdk.core.scan.util.Logger;
import g.q.c.time.BitUtils;
import app.device.model.bean.Beacon;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PcInfoSection extends SectionBase {

    private List deviceCodes;

    private List devices;

    private List reserveList;
    private int lastValue=0;
    private int currentCode;
    private int codeDiff;

    public PcInfoSection(List devices) {
        this.devices = devices;
        reserveList = new ArrayList();
        this.deviceCodes = new ArrayList();
        for (Object obj : devices.toArray()) {
            Beacon device = (Beacon) obj;
            deviceCodes.add(device.getDeviceCode());
            Logger.debug("----------MF-----------LLingMDevice----:" + device.getDeviceCode());
        }

        StringBuilder pseudo_code = new StringBuilder();
        StringBuilder pcinfo = new StringBuilder();
        // Sorting keeps every difference at zero or above; elements must be Integer for both the
        // sort and the int cast below. A repeated code gives a difference of 0, written as 10.
        Collections.sort(deviceCodes);

        // each entry: hex length of the delta, then the delta to the previous code in hex
        for(int i =0;i<deviceCodes.size();i++){
            currentCode = (int) deviceCodes.get(i);
            // lastValue is a field that starts at 0 for each instance. Codes 5 and 20 give
            // differences 5 and 15, written as 15 and 1f, so pcinfo is 151f.
            codeDiff = currentCode - lastValue;
            String _d =Integer.toHexString(codeDiff);
            pcinfo.append(Integer.toHexString(_d.length()));
            pcinfo.append(_d);
            lastValue = currentCode;
        }

        Logger.debug("----------MF-----------pcInfo:" + pcinfo + "size:" + pcinfo.length() + deviceCodes);
        pseudo_code.append(BitUtils.intToHex(pcinfo.length(),3));
        pseudo_code.append(pcinfo);
        Logger.debug("----------MF-----------pseudoCode:" + pseudo_code + "size:" + pseudo_code.length());
        content = pseudo_code.toString();
        length = content.length();
    }

    /**
     * For the single code 320439 the difference is 4e3b7, five characters, so pcinfo is 54e3b7 and
     * is printed after the 3-character form of 6; args is not read.
     */
    public static void printSample(String[] args) {

        StringBuilder pseudo_code = new StringBuilder();
        StringBuilder pcinfo = new StringBuilder();

        List deviceCodes = new ArrayList();
        deviceCodes.add(320439);

        Collections.sort(deviceCodes);

        int lastValue=0;
        int currentValue;
        for(int i =0;i<deviceCodes.size();i++){
            currentValue = (int) deviceCodes.get(i);
            int codeDiff = currentValue - lastValue;
            String _d =Integer.toHexString(codeDiff);
            pcinfo.append(Integer.toHexString(_d.length()));
            pcinfo.append(_d);
            lastValue = currentValue;
        }

Logger.debug("----------MF-----------pcInfo:" + pcinfo + "size:" + pcinfo.length() + deviceCodes);
        pseudo_code.append(g.q.c.time.BitUtils.intToHex(pcinfo.length(),3));
        pseudo_code.append(pcinfo);

        System.out.printf("sb:" + pseudo_code.toString());

    }

}
