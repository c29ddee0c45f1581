package g.app.module.club.home.dialog;

import android.content.Context;

import app.widget.MessageDialog;

/**
 * Asks the resident to hold the door's QR code to the reader; show(int) opens it on the given code.
 */
public class LockQrDialog extends MessageDialog {

    public LockQrDialog(Context context) {
        super(context);
    }

    public void show(int code) {
        setMessage("门禁码 " + code);
        show();
    }
}
