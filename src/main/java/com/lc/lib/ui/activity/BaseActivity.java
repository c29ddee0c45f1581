package com.lc.lib.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.lc.lib.utils.TimeUtils;

/**
 * Base of every screen of this version, with the request values that each screen sends.
 */
public class BaseActivity extends AppCompatActivity {

    /** The app's version name, the {versionName} of each request path ("1.0.1" if unknown). */
    public String getVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "1.0.1";
        }
    }

    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The {phoneType} of each request path: 0 is Android. */
    public String getPhoneType() {
        return "0";
    }

    /** The timestamp each signed request carries, as yyyyMMddHHmmss. */
    public String getTimeStamp() {
        return TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyyMMddHHmmss");
    }
}
