// Stand-in for AllenVersionChecker: starts update missions and closes their dialogs.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final List<DownloadBuilder> missions = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData versionBundle) {
        return new DownloadBuilder(versionBundle);
    }

    public void add(DownloadBuilder builder) {
        missions.add(builder);
    }

    public void cancelAllMission() {
        for (DownloadBuilder builder : missions) {
            builder.cancel();
        }
        missions.clear();
    }
}
