package g.app.module.club.home.dialog;

import android.content.Context;

import com.xx.thy.R;

import app.widget.MessageDialog;

/**
 * Shows, as a QR code for the door's reader, the door code of a resident whose status permits it; its button asks the home tab to load
 * again, whose answer refreshes the dialog while it shows (back or a tap outside closes it).
 */
public class SignDialog extends MessageDialog {

    public interface Listener {
        void onLoadData();
    }

    public SignDialog(Context context, Listener listener) {
        super(context);
        setButton(context.getString(R.string.privilege_reload), false);
        setOnConfirm(listener::onLoadData);
    }

    public void refresh(Boolean hasStatusPermit, String lockSecret) {
        boolean permitted = Boolean.TRUE.equals(hasStatusPermit);
        setQrCode(permitted ? lockSecret : null);
        setMessage(permitted ? null : "暂无通行权限");
    }

    public void show(Boolean hasStatusPermit, String lockSecret) {
        refresh(hasStatusPermit, lockSecret);
        show();
    }
}
