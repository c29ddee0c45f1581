/*
 * Encodes DeviceV5 codes the same way as the beacon code section. The codes are sorted ascending,
 * each is written as one hex length character and its hex difference from the previous code
 * starting from 0, and the run is prefixed with its length in 3 characters.
 */
package device.section;

import app.sdk.core.scan.util.Logger;
import g.q.c.time.BitUtils;
import app.device.model.bean.DeviceV5;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V5PcInfoSection extends SectionBase {

    private List deviceCodes;

    private List devices;

    private List reserveList;
    private int lastValue=0;
    private int currentCode;
    private int codeDiff;

    public V5PcInfoSection(List devices) {
        this.devices = devices;
        reserveList = new ArrayList();
        this.deviceCodes = new ArrayList();
        // Each element must be a DeviceV5, and getV5DeviceCode must yield Integer values for the
        // sort and the int cast below.
        for (Object obj : devices.toArray()) {
            DeviceV5 device = (DeviceV5) obj;
            deviceCodes.add(device.getV5DeviceCode());
            Logger.debugWithTag("LHYYYYYYYYYY","----V5----LLingV5Device----:" + device.getV5DeviceCode());
        }

        StringBuilder pseudo_code = new StringBuilder();
        StringBuilder pcinfo = new StringBuilder();
        Collections.sort(deviceCodes);

        // each entry: hex length of the delta, then the delta to the previous code in hex
        for(int i =0;i<deviceCodes.size();i++){
            currentCode = (int) deviceCodes.get(i);
            // Codes 3, 3 and 30 give differences 3, 0 and 27, written as 13, 10 and 21b.
            codeDiff = currentCode - lastValue;
            String _d =Integer.toHexString(codeDiff);
            pcinfo.append(Integer.toHexString(_d.length()));
            pcinfo.append(_d);
            lastValue = currentCode;
        }

        Logger.debugWithTag("LHYYYYYYYYYY","----V5----pcInfo:" + pcinfo + "size:" + pcinfo.length() + deviceCodes);
        pseudo_code.append(BitUtils.intToHex(pcinfo.length(),3));
        pseudo_code.append(pcinfo);
        Logger.debugWithTag("LHYYYYYYYYYY","----V5----pseudoCode:" + pseudo_code + "size:" + pseudo_code.length());
        content = pseudo_code.toString();
        length = content.length();
    }

}
