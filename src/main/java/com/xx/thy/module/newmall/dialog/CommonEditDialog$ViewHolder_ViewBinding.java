/*
 * Finds the edit text and confirm view of CommonEditDialog.ViewHolder in the inflated layout and
 * sets them to null again on unbind.
 */
package com.xx.thy.module.newmall.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class CommonEditDialog$ViewHolder_ViewBinding<T extends CommonEditDialog.ViewHolder> implements Unbinder {
  protected T target;

  public CommonEditDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type, and the quoted field name
    // appears in that error.
    target.mEdittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mEdittext'", EditText.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once, because the target is cleared at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdittext = null;
    target.mTvSure = null;

    this.target = null;
  }
}
