package g.app.module.club.home.dialog;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import app.util.AppSettings;
import app.widget.MessageDialog;
import g.m.a.scan.LockSdk;

/**
 * Shows the QR code that the door's reader scans, computed from the project's door keys and the
 * device id as the home tab's door opening takes them; show(int) takes the token's door type (the
 * home tab's item passes 0, a door; 2 would add a floor), valid 30 minutes with no floor given.
 */
public class LockQrDialog extends MessageDialog {

    public LockQrDialog(Context context) {
        super(context);
    }

    public void show(int doorType) {
        String deviceId = AppSettings.getInstance().getDeviceId();
        List<String> keys = AppSettings.getInstance().getCurrentProject().getLlSdkKeys();
        boolean permitted = !TextUtils.isEmpty(deviceId) && keys != null && !keys.isEmpty();
        setQrCode(permitted ? LockSdk.getInstance(getContext()).buildToken(deviceId, keys, doorType, 0, 30, "742E3A5C") : null);
        setMessage(permitted ? null : "暂无通行权限");
        show();
    }
}
