/*
 * Binds RegisterPwdSettingFragment's two password fields and its confirm button by id, failing at
 * creation if any is missing or has the wrong type. Debounced button clicks go to the no-argument
 * onViewClicked. unbind may run once; it clears the three fields and removes the button's
 * listener, whose anonymous class holds the fragment.
 */
package com.xx.thy.module.start.ui.fragment;

import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class RegisterPwdSettingFragment_ViewBinding<T extends RegisterPwdSettingFragment> implements Unbinder {
  protected T target;

  private View btnSuccessView;

  public RegisterPwdSettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", TextInputEditText.class);
    target.edit_pwd_agin = Utils.findRequiredViewAsType(source, R.id.edit_pwd_agin, "field 'edit_pwd_agin'", TextInputEditText.class);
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
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPwd = null;
    target.edit_pwd_agin = null;
    target.btnSuccess = null;

    btnSuccessView.setOnClickListener(null);
    btnSuccessView = null;
  }
}
