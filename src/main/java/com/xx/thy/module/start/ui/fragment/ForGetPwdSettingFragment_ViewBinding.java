/*
 * Wires ForGetPwdSettingFragment to its inflated layout. The constructor finds the password field
 * and confirm button by id, throwing if either is absent, and forwards debounced button clicks to
 * onViewClicked. unbind clears the fields and the click listener and may be called only once.
 */
package com.xx.thy.module.start.ui.fragment;

import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ForGetPwdSettingFragment_ViewBinding<T extends ForGetPwdSettingFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener even after the fragment's button field is nulled.
   */
  private View btnSuccessView;

  public ForGetPwdSettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_success, "field 'btnSuccess' and method 'onViewClicked'");
    target.btnSuccess = Utils.castView(view, R.id.btn_success, "field 'btnSuccess'", Button.class);
    btnSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editPwd = null;
    target.btnSuccess = null;

    btnSuccessView.setOnClickListener(null);
    btnSuccessView = null;

    this.target = null;
  }
}
