/*
 * Fills the eight view fields of an EditInfoDialog.ViewHolder from an inflated layout by id,
 * casting each view to the field's declared type. On unbind it clears all eight fields and drops
 * the target, so the holder no longer keeps those views reachable through this binding.
 */
package com.xx.thy.module.newmall.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class EditInfoDialog$ViewHolder_ViewBinding<T extends EditInfoDialog.ViewHolder> implements Unbinder {
  protected T target;

  public EditInfoDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mEditNickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'mEditNickname'", EditText.class);
    target.mEditRealNickname = Utils.findRequiredViewAsType(source, R.id.edit_real_nickname, "field 'mEditRealNickname'", EditText.class);
    target.mTvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'mTvMan'", TextView.class);
    target.mTvWomen = Utils.findRequiredViewAsType(source, R.id.tv_women, "field 'mTvWomen'", TextView.class);
    // mEditDate is looked up as a TextView, matching the holder's declared type. Because EditText
    // is a subclass of TextView, the layout view may be either.
    target.mEditDate = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'mEditDate'", TextView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    target.mLinearBg = Utils.findRequiredViewAsType(source, R.id.linear_bg, "field 'mLinearBg'", LinearLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws. The target is copied into a local first so the null check and the
    // field clearing act on the same object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditNickname = null;
    target.mEditRealNickname = null;
    target.mTvMan = null;
    target.mTvWomen = null;
    target.mEditDate = null;
    target.mTvCommit = null;
    target.mLinearBg = null;
    target.mIvClose = null;

    this.target = null;
  }
}
