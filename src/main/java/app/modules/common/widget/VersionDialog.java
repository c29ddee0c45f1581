package app.modules.common.widget;

import android.app.Dialog;
import android.content.Context;

import com.xx.thy.R;

/**
 * The upgrade dialog: title, release notes, and the upgrade and cancel buttons that the version
 * checker wires.
 */
public class VersionDialog extends Dialog {

    public VersionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_version);
    }
}
