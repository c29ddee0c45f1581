/*
 * The constructor makes the dialog, sets its content from getView() and hooks dismissal to clear
 * tracked subscriptions. show() then applies width, height and gravity to the window. Requests
 * started from the dialog are tracked with addSubscrebe and dropped on each dismiss, whether or
 * not a custom dismiss listener is set.
 */
package com.xx.thy.module.newmall.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.xx.thy.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the mall's dialogs: the dialog (with getDialogStyleId()) and its view from getView() are
 * made at once, so a subclass's show(...) can fill the view; show() sizes it by getWidth(),
 * getHeight() and getGravity().
 */
public abstract class BaseDialog {

    protected Context context;
    private final Dialog mDialog;
    private ProgressDialog mLoadingDialog;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public BaseDialog(Context context) {
        this.context = context;
        // getDialogStyleId() and getView() run inside this base constructor, before a subclass's
        // own field initializers, so an override must not rely on those fields.
        mDialog = new Dialog(context, getDialogStyleId());
        // Unsubscribes tracked requests on every dismiss; clear() leaves the composite usable for
        // the next showing, unlike unsubscribe().
        mDialog.setOnDismissListener(dialog -> mSubscriptions.clear());
        mDialog.setContentView(getView());
    }

    protected abstract View getView();

    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Reads getWidth(), getHeight() and getGravity() on each call, so an override may return a
     * different size each time; they are set on the dialog's window after show().
     */
    public void show() {
        mDialog.show();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getWidth();
        params.height = getHeight();
        params.gravity = getGravity();
        window.setAttributes(params);
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    /** The listener runs when the dialog is dismissed, after its requests are dropped. */
    public void setdismissListeren(DialogInterface.OnDismissListener listener) {
        // Replaces the default listener, so it calls clear() itself.
        mDialog.setOnDismissListener(dialog -> {
            mSubscriptions.clear();
            listener.onDismiss(dialog);
        });
    }

    public boolean isShowing() {
        return getDialog().isShowing();
    }

    public void dismiss() {
        // Hides the loading dialog too, so it is not left up over a closed dialog.
        dismissLoadDialog();
        mDialog.dismiss();
    }

    public void addSubscrebe(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    public void showLoadingDialog() {
        // Built on first use and reused for later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(context);
            mLoadingDialog.setMessage(context.getString(R.string.newmall_loading));
        }
        mLoadingDialog.show();
    }

    public void dismissLoadDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void doFailed() {
        showToast(context.getString(R.string.newmall_failed));
    }

    public void doSuccess() {
        showToast(context.getString(R.string.newmall_success));
    }
}
