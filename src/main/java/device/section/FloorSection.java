/*
 * Builds a floor section from two parts: a 2-character hex value from BitUtils.computeAuto for the
 * floor and storey count, then the hex form of the storey authorisation bits built from devices.
 */
package device.section;

import app.sdk.core.scan.util.Logger;
import g.q.c.time.BitUtils;
import java.util.ArrayList;
import java.util.List;

public class FloorSection extends SectionBase {

    private List deviceList = new ArrayList<>();

    public FloorSection(int floor, List devices, int storeys) {
        this.deviceList = devices;
        String storyAuth = BitUtils.buildStoreyAuth(devices, storeys);
        String auto = BitUtils.intToHex(BitUtils.computeAuto(floor, storeys), 2);
        Logger.info("----------MF-----------auto:" + auto + " size:" + auto.length());
        String storyAuthHex = BitUtils.binaryToHex(storyAuth);
        Logger.info("----------MF-----------storyAuth:" + storyAuthHex + " size:" + storyAuthHex.length());

        // The first hex character of the storey bits is dropped; an empty hex string would make
        // substring throw.
        this.content = auto + storyAuthHex.substring(1);
        Logger.info("----------MF-----------floor:" + this.content + " size:" + this.content.length());
        length = this.content.length();
    }
}
