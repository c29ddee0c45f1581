// Stand-in for jzxiang's TimePickerDialog: the picker's settings.
package com.jzxiang.pickerview.config;

import android.graphics.Color;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

/**
 * Carries only some of the library PickerConfig's fields, with no button texts.
 */
public class PickerConfig {
    public Type mType = Type.YEAR_MONTH_DAY;
    public int mThemeColor = 0xFFE60012;
    public String mTitleString = "";
    public int mWheelTVNormalColor = 0xFF999999;
    public int mWheelTVSelectorColor = Color.BLACK;
    public int mWheelTVSize = 12;
    public boolean cyclic = true;
    public long mMinCalendar;
    public long mMaxCalendar;
    public long mCurrentCalendar;
    public OnDateSetListener mCallBack;
}
