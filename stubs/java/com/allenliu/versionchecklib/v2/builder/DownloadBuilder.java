// Stand-in for AllenVersionChecker: asks the user about an update and hands the download of the new package to the system's DownloadManager.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.OnCancelListener;

public class DownloadBuilder {
    private final UIData versionBundle;
    private boolean isForceRedownload;
    private boolean isShowDownloadingDialog = true;
    private boolean isShowNotification = true;
    private boolean isRunOnForegroundService = true;
    private boolean isShowDownloadFailDialog = true;
    private CustomVersionDialogListener customVersionDialogListener;
    private OnCancelListener onCancelListener;
    private OnCancelListener downloadFailedCancelListener;
    private Dialog dialog;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        isForceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        isShowDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        isShowNotification = showNotification;
        return this;
    }

    public DownloadBuilder setRunOnForegroundService(boolean runOnForegroundService) {
        isRunOnForegroundService = runOnForegroundService;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        isShowDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadBuilder setDownloadFailedCancelListener(OnCancelListener listener) {
        downloadFailedCancelListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        com.allenliu.versionchecklib.v2.AllenVersionChecker.getInstance().add(this);
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
            View commit = findByName(dialog, context, "versionchecklib_version_dialog_commit");
            View cancel = findByName(dialog, context, "versionchecklib_version_dialog_cancel");
            if (commit != null) {
                commit.setOnClickListener(v -> {
                    dialog.dismiss();
                    download(context);
                });
            }
            if (cancel != null) {
                cancel.setOnClickListener(v -> dialog.cancel());
            }
        } else {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(versionBundle.getTitle())
                    .setMessage(versionBundle.getContent())
                    .setPositiveButton(android.R.string.ok, (d, which) -> download(context))
                    .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                    .create();
        }
        dialog.setOnCancelListener(d -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
        dialog.show();
    }

    /** Closes this mission's dialog. */
    public void cancel() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static View findByName(Dialog dialog, Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void download(Context context) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(versionBundle.getDownloadUrl()))
                    .setTitle(versionBundle.getTitle())
                    .setMimeType("application/vnd.android.package-archive")
                    .setNotificationVisibility(isShowNotification || isShowDownloadingDialog
                            ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                            : DownloadManager.Request.VISIBILITY_HIDDEN);
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        } catch (RuntimeException e) {
            if (downloadFailedCancelListener != null) {
                downloadFailedCancelListener.onCancel();
            }
        }
    }
}
