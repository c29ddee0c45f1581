/*
 * Shows a list dialog of first-level options and, after a tap, a second dialog of that option's
 * children, then reports the chosen pair to the listener given at construction. setTitle and
 * setData must come before show, because show builds the labels from the current data. Example:
 * tapping A (value 1) and then its child B (value 2) calls onSelected("A", 1, 2, "B"), while a
 * childless A calls onSelected("A", 1, null, null) at once.
 */
package app.core.common.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.entity.CascaderAppDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level picker: an option of the first level, then one of its children. The listener gets
 * both labels and both values; an option without children ends the pick with null below it.
 */
public class CascaderDialog {

    public interface OnSelectListener {
        /**
         * The child comes as value then label, the reverse of the parent's label then value.
         */
        void onSelected(String label, Integer value, Integer childValue, String childLabel);
    }

    private final Context context;
    private final OnSelectListener listener;
    private String title;
    private List<CascaderAppDto<Integer>> data = new ArrayList<>();

    public CascaderDialog(Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setData(List<CascaderAppDto<Integer>> data) {
        this.data = data;
    }

    public void show() {
        // Labels are fixed here, but the tapped option is read from data only when it is tapped,
        // so keep the list unchanged while the dialog is open.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels(data), (dialog, which) -> showChildren(data.get(which)))
                .show();
    }

    private void showChildren(CascaderAppDto<Integer> parent) {
        List<CascaderAppDto<Integer>> children = parent.getChildren();
        // Null or empty children count as a leaf, ending the pick at the first level.
        if (children == null || children.isEmpty()) {
            listener.onSelected(parent.getLabel(), parent.getValue(), null, null);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(parent.getLabel())
                .setItems(labels(children), (dialog, which) -> listener.onSelected(parent.getLabel(),
                        parent.getValue(), children.get(which).getValue(), children.get(which).getLabel()))
                .show();
    }

    private static String[] labels(List<CascaderAppDto<Integer>> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i).getLabel();
        }
        return labels;
    }
}
