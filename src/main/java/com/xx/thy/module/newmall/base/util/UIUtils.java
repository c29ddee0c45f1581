package com.xx.thy.module.newmall.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.lc.lib.common.BaseApplication;
import com.xx.thy.R;

/**
 * Screen sizes, resources, toasts and the customer service contacts of the mall.
 */
public class UIUtils {

    public static Context getContext() {
        return BaseApplication.getAppContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void displayToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the hint of the first empty field as a toast and returns true; false when all are filled.
     */
    public static boolean showHint(EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                displayToast(String.valueOf(editText.getHint()));
                return true;
            }
        }
        return false;
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        displayToast(getString(R.string.newmall_copied));
    }

    /**
     * Opens the dialer on the customer service number.
     */
    public static void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.newmall_service_phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Online customer service; its chat service is not part of this app, so the number to call is shown.
     */
    public static void go7mService(Context context) {
        displayToast(getString(R.string.newmall_service_phone));
    }
}
