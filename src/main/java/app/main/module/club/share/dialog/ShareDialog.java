package app.main.module.club.share.dialog;

import android.content.Context;

import com.xx.common.entity.ActivityUnlockInfoAppDto;

import app.core.common.widget.InviteShareDialog;

/**
 * Offers to share an unlock activity's page (its share entry), to unlock it with friends.
 */
public class ShareDialog {
    private final InviteShareDialog dialog;

    public ShareDialog(Context context, ActivityUnlockInfoAppDto info) {
        dialog = new InviteShareDialog(context, info == null ? null : info.getShare());
    }

    public void show() {
        dialog.show();
    }
}
