/*
 * Builds a single-choice dialog from the PickerInfo array, tracks the checked row in a field and
 * passes the checked item to the callback on either button. checked starts at zero and is kept
 * between shows of the same instance, so a reopened picker starts on the last choice.
 */
package app.core.common.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.entity.PickerInfo;

/**
 * Lists the choices under a title, one of them checked; confirm hands the checked choice to the
 * listener, cancel hands it over too.
 */
public class PickerDialog {

    public interface OnPickListener {
        void onConfirm(PickerInfo data);

        void onCancel(PickerInfo data);
    }

    private final Context context;
    private String title;
    private PickerInfo[] data = new PickerInfo[0];
    private OnPickListener callback;
    /**
     * Index into data, updated on every row tap. Example: with three choices, tapping the second
     * sets it to 1, and confirm then passes data[1].
     */
    private int checked;

    public PickerDialog(Context context) {
        this.context = context;
    }

    public PickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickerDialog setData(PickerInfo[] data) {
        this.data = data;
        return this;
    }

    public PickerDialog setCallback(OnPickListener callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        String[] texts = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            texts[i] = data[i].getText();
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(texts, checked, (dialog, which) -> checked = which)
                .setPositiveButton("确定", (dialog, which) -> {
                    // With an empty array or no callback, the button only closes the dialog.
                    if (callback != null && data.length > 0) {
                        callback.onConfirm(data[checked]);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (callback != null && data.length > 0) {
                        callback.onCancel(data[checked]);
                    }
                })
                .show();
    }
}
