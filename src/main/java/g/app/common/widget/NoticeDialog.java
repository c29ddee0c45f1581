package g.app.common.widget;

import android.content.Context;

import app.widget.MessageDialog;

/**
 * The home tab's notice, closed by its button.
 */
public class NoticeDialog extends MessageDialog {

    public NoticeDialog(Context context) {
        super(context);
    }
}
