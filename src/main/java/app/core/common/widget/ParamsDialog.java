/*
 * Shows a dialog anchored to the bottom of the window. Its single vertical LinearLayout is
 * refilled with one text row per key-value pair on every call to setParams.
 */
package app.core.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.xx.common.entity.KeyValueAppDto;

import java.util.List;

/**
 * Bottom dialog listing a goods' parameters, one "key  value" row each.
 */
public class ParamsDialog extends AppCompatDialog {

    private final LinearLayout rows;

    public ParamsDialog(Context context) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // Converts 15 dp to pixels; at density 2.0 the padding is 30 px on every side.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        rows.setPadding(padding, padding, padding, padding);
        setContentView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // getWindow can return null, so gravity is set only when a window exists.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /** Shows the dialog with the given parameters in place of the ones shown before. */
    public void setParams(List<KeyValueAppDto<String, String>> params) {
        rows.removeAllViews();
        for (KeyValueAppDto<String, String> param : params) {
            TextView row = new TextView(getContext());
            // Key and value are joined by two spaces, so a pair Size and L shows as "Size  L".
            row.setText(param.getKey() + "  " + param.getValue());
            rows.addView(row);
        }
        show();
    }
}
