/*
 * Attaches the seven view fields of a VersionCheckDialog.ViewHolder to views found by id inside a
 * source view, and detaches them in unbind. Each lookup goes through Utils.findRequiredViewAsType,
 * which throws with the quoted field name if the view is missing or of another type. unbind nulls
 * every field and then the target, so a second call throws IllegalStateException.
 */
package com.xx.thy.module.newmall.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class VersionCheckDialog$ViewHolder_ViewBinding<T extends VersionCheckDialog.ViewHolder> implements Unbinder {
  /**
   * Bound holder, kept until unbind; null once the bindings are cleared.
   */
  protected T target;

  public VersionCheckDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mVersionchecklibVersionDialogCommit = Utils.findRequiredViewAsType(source, R.id.versionchecklib_version_dialog_commit, "field 'mVersionchecklibVersionDialogCommit'", ImageView.class);
    target.mFrameBg = Utils.findRequiredViewAsType(source, R.id.frame_bg, "field 'mFrameBg'", FrameLayout.class);
    target.mIvRocket = Utils.findRequiredViewAsType(source, R.id.iv_rocket, "field 'mIvRocket'", ImageView.class);
    target.mVersionchecklibVersionDialogCancel = Utils.findRequiredViewAsType(source, R.id.versionchecklib_version_dialog_cancel, "field 'mVersionchecklibVersionDialogCancel'", ImageView.class);
    target.mLinearLine = Utils.findRequiredViewAsType(source, R.id.linear_line, "field 'mLinearLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind from running on a holder whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mVersionchecklibVersionDialogCommit = null;
    target.mFrameBg = null;
    target.mIvRocket = null;
    target.mVersionchecklibVersionDialogCancel = null;
    target.mLinearLine = null;

    // Cleared after the fields so any later unbind hits the guard above.
    this.target = null;
  }
}
