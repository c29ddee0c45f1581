// Stand-in for jzxiang's TimePickerDialog: a date picker dialog between a minimum and a maximum time that hands the picked day to its callback.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private PickerConfig mPickerConfig = new PickerConfig();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A platform DatePicker stands in for the library's wheels, so the type, theme colour,
        // cyclic and wheel text settings have no effect.
        DatePicker picker = new DatePicker(requireContext());
        if (mPickerConfig.mMinCalendar > 0) {
            picker.setMinDate(mPickerConfig.mMinCalendar);
        }
        if (mPickerConfig.mMaxCalendar > 0) {
            picker.setMaxDate(mPickerConfig.mMaxCalendar);
        }
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(mPickerConfig.mCurrentCalendar > 0 ? mPickerConfig.mCurrentCalendar : System.currentTimeMillis());
        picker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        return new AlertDialog.Builder(requireContext())
                .setTitle(mPickerConfig.mTitleString)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // Hour and minute stay cleared, so even with Type.ALL the callback receives
                    // midnight of the picked day.
                    picked.clear();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (mPickerConfig.mCallBack != null) {
                        mPickerConfig.mCallBack.onDateSet(this, picked.getTimeInMillis());
                    }
                })
                .create();
    }

    public static class Builder {
        private final PickerConfig mPickerConfig = new PickerConfig();

        public Builder setType(Type type) {
            mPickerConfig.mType = type;
            return this;
        }

        public Builder setThemeColor(int color) {
            mPickerConfig.mThemeColor = color;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mPickerConfig.mTitleString = title;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mPickerConfig.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mPickerConfig.mMinCalendar = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mPickerConfig.mMaxCalendar = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mPickerConfig.mCurrentCalendar = millseconds;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            mPickerConfig.mWheelTVNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            mPickerConfig.mWheelTVSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            mPickerConfig.mWheelTVSize = size;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            mPickerConfig.mCallBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mPickerConfig = mPickerConfig;
            return dialog;
        }
    }
}
