/*
 * Shows one of two fixed door-opening messages through the inherited message dialog; setSuccess
 * can switch the message after construction.
 */
package g.app.common.widget;

import android.content.Context;

import app.widget.MessageDialog;

/**
 * Tells whether opening the door succeeded.
 */
public class LoadingDialog extends MessageDialog {

    public LoadingDialog(Context context, boolean success) {
        super(context);
        setSuccess(success);
    }

    public void setSuccess(boolean success) {
        setMessage(success ? "开门成功" : "开门失败");
    }
}
