/*
 * Builds a section from beacon easy IDs: each element of devices is cast to Beacon, BitUtils turns
 * the list into one string and then encodes it, and the encoded result becomes content and sets
 * length.
 */
package device.section;

import app.sdk.core.scan.util.Logger;
import g.q.c.time.BitUtils;
import app.device.model.bean.Beacon;
import java.util.ArrayList;
import java.util.List;

public class EasyIdSection extends SectionBase {

    private String easyId;

    public EasyIdSection(List devices) {

        List<Beacon> devList = new ArrayList<>();
        for (Object obj : devices.toArray()) {
            Beacon dev = (Beacon) obj;
            devList.add(dev);
        }
        String easyIds = BitUtils.buildEasyIds(devList);
        Logger.info("----------MF-----------easyId:" + easyIds + " size:" + easyIds.length());

        String easyId = g.q.c.time.BitUtils.encodeEasyIds(easyIds);
        Logger.info("----------MF-----------easyIds:" + easyId + " size:" + easyId.length());

        this.content = easyId;
        length = this.content.length();
    }
}
