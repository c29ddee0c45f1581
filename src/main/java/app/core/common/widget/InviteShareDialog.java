/*
 * Builds a dialog once in the constructor that shows a ShareAppDto's title and content with a
 * share button and a cancel button; show only displays it.
 */
package app.core.common.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.xx.common.entity.ShareAppDto;

import app.util.ShareHelper;

/**
 * Shows the member's invitation (title and text) and shares its page on request.
 */
public class InviteShareDialog {

    private final AlertDialog dialog;

    public InviteShareDialog(Context context, ShareAppDto share) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With no share data, the dialog has only the cancel button and no title or message.
        if (share != null) {
            // context must be an Activity for the share tap, because it is cast before ShareHelper
            // is called.
            builder.setTitle(share.getTitle())
                    .setMessage(share.getContent())
                    .setPositiveButton("分享", (d, which) -> ShareHelper.shareWebPage((Activity) context,
                            share.getLinkUrl(), share.getTitle(), share.getContent(), share.getImgUrl(), null));
        }
        dialog = builder.setNegativeButton(android.R.string.cancel, null).create();
    }

    public void show() {
        dialog.show();
    }
}
