/*
 * Builds one AlertDialog at construction with a fixed title, a fixed message and an OK button that
 * only dismisses it. Every call to show() shows that same dialog instance again.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the member how a special-fare flight request is handled.
 */
public class InfoDialog {

    private final AlertDialog dialog;

    public InfoDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("特价机票说明")
                .setMessage("提交需求后，您的专属管家会尽快与您联系确认航班与价格。")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
