/*
 * Builds the storey segment from the floor list and the auto-storey flag, then puts the encoded
 * recent storey at its front.
 */
package device.section;

import app.sdk.core.scan.util.Logger;
import g.q.c.time.BitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近楼层/楼层数据/自动楼层 section
 */

public class StoreySection extends SectionBase {
    private List storeyList = new ArrayList<>();

    public StoreySection(int configStorey, List storeyList, int configAutoStorey) {
        this.storeyList = storeyList;

        //楼层数据
        String r = BitUtils.storeyData(storeyList, configAutoStorey);
        //最近楼层
        int recent = BitUtils.recentStorey(configStorey, configAutoStorey);
        //楼层数据
        r = BitUtils.convertStorey(r);
        Logger.trace("QRLOG", "-------storyAuth:" + r + "size:" + r.length());
        //自动楼层数据
        r = BitUtils.encodeInt(recent, 2) + r.substring(1);
        Logger.trace("QRLOG", "-------autoStorey:" + r + "size:" + r.length());

        content = r;
        length = content.length();
    }
}
