/*
 * Shows the given entries' texts as a plain list in a platform alert dialog and reports the tapped
 * entry to the listener. Setters return the dialog so they can be chained before show(). show()
 * reads the title, entries and listener at that moment.
 */
package app.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.xx.common.entity.PickerInfo;

/**
 * Lets the user pick one of the given entries; the listener hears the entry picked.
 */
public class PickerDialog {
    private final Context context;
    private String title;
    /**
     * Starts as an empty array, so show() without setPickerInfos opens a dialog with no rows
     * rather than failing.
     */
    private PickerInfo[] pickerInfos = new PickerInfo[0];
    private OnPickerSelectedListener listener;

    public PickerDialog(Context context) {
        this.context = context;
    }

    public PickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickerDialog setPickerInfos(PickerInfo[] pickerInfos) {
        this.pickerInfos = pickerInfos;
        return this;
    }

    public PickerDialog setListener(OnPickerSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        String[] texts = new String[pickerInfos.length];
        for (int i = 0; i < pickerInfos.length; i++) {
            texts[i] = pickerInfos[i].getText();
        }
        // texts is built in the same order as pickerInfos, so the tapped index which points at the
        // matching entry.
        new AlertDialog.Builder(context).setTitle(title).setItems(texts, (dialog, which) -> {
            if (listener != null) {
                // The highlight callback always runs before the select callback, and both get the
                // same entry.
                listener.onItemHighlighted(pickerInfos[which]);
                listener.onItemSelected(pickerInfos[which]);
            }
        }).show();
    }

    public interface OnPickerSelectedListener {
        void onItemSelected(PickerInfo info);

        void onItemHighlighted(PickerInfo info);
    }
}
