// Stand-in for the AllenVersionChecker library: shows the upgrade dialog; cancel tells the cancel listener,
// upgrade tells the download-failed listener, since no APK can be downloaded or installed here.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

public class DownloadBuilder {
    private final UIData uiData;
    private boolean runOnForegroundService;
    private boolean forceRedownload;
    private boolean showDownloadingDialog;
    private boolean showDownloadFailDialog;
    private boolean showNotification;
    private CustomVersionDialogListener customVersionDialogListener;
    private OnCancelListener onCancelListener;
    private OnCancelListener downloadFailedCancelListener;
    private Dialog dialog;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setRunOnForegroundService(boolean value) {
        runOnForegroundService = value;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean value) {
        forceRedownload = value;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean value) {
        showDownloadingDialog = value;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean value) {
        showDownloadFailDialog = value;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean value) {
        showNotification = value;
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
        // Without a custom dialog listener nothing is shown here, unlike the library, which falls
        // back to its own default upgrade dialog.
        if (customVersionDialogListener == null) {
            return;
        }
        dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        dialog.setCancelable(false);
        View cancel = dialog.findViewById(id(context, "versionchecklib_version_dialog_cancel"));
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            });
        }
        View commit = dialog.findViewById(id(context, "versionchecklib_version_dialog_commit"));
        if (commit != null) {
            // The commit button only closes the dialog and reports a failed download; the library
            // would start downloading the APK from the UI data's URL.
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                if (downloadFailedCancelListener != null) {
                    downloadFailedCancelListener.onCancel();
                }
            });
        }
        dialog.show();
    }

    public void cancel() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
