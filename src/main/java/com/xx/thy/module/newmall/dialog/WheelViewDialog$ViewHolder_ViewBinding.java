/*
 * Binds the cancel, sure and title text views and the wheel of the wheel dialog holder by resource
 * id. A missing or mistyped view makes the constructor fail. unbind nulls all four fields and the
 * target, and a second call throws.
 */
package com.xx.thy.module.newmall.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jzxiang.pickerview.wheel.WheelView;
import com.xx.thy.R;

public class WheelViewDialog$ViewHolder_ViewBinding<T extends WheelViewDialog.ViewHolder> implements Unbinder {
  protected T target;

  public WheelViewDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWheelview = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'mWheelview'", WheelView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind after the target reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCancel = null;
    target.mTvSure = null;
    target.mTvTitle = null;
    target.mWheelview = null;

    this.target = null;
  }
}
