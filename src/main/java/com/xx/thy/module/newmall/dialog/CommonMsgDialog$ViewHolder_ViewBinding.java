/*
 * Looks up the left, right and message text views of a CommonMsgDialog.ViewHolder by id in an
 * inflated layout and stores them in the holder's fields. On unbind it clears those fields and
 * drops the target, so one binding serves one holder for one bind/unbind cycle.
 */
package com.xx.thy.module.newmall.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class CommonMsgDialog$ViewHolder_ViewBinding<T extends CommonMsgDialog.ViewHolder> implements Unbinder {
  protected T target;

  public CommonMsgDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is read into a local before the check, so the null test and the clearing use the
    // same reference. A second unbind finds it null and throws, so each binding can be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvMsg = null;

    this.target = null;
  }
}
