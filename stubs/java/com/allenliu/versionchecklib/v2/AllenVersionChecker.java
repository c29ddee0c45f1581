// Stand-in for the AllenVersionChecker library: shows the app's upgrade dialog; no APK is downloaded here.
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

    public DownloadBuilder downloadOnly(UIData uiData) {
        DownloadBuilder builder = new DownloadBuilder(uiData);
        missions.add(builder);
        return builder;
    }

    /** Closes the dialogs of every mission started so far. */
    public void cancelAllMission() {
        for (DownloadBuilder builder : missions) {
            builder.cancel();
        }
        missions.clear();
    }
}
