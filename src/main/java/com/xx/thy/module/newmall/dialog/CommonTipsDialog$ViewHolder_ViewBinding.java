/*
 * Binds the message and close text views of a CommonTipsDialog.ViewHolder by id from an inflated
 * layout, and the quoted field name is used in the error reported when a view is missing or of the
 * wrong type. On unbind it nulls both fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.xx.thy.module.newmall.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class CommonTipsDialog$ViewHolder_ViewBinding<T extends CommonTipsDialog.ViewHolder> implements Unbinder {
  protected T target;

  public CommonTipsDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMsg = null;
    target.mTvClose = null;

    this.target = null;
  }
}
