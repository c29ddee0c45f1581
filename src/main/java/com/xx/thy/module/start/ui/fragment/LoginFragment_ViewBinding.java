/*
 * Binds a LoginFragment's views and clicks to the view tree passed in, and undoes that binding
 * later. The constructor looks up three clickable views (the login button and two text links) and
 * two text inputs, and stores each one in the target's fields. Each clickable view gets a
 * debounced listener that calls the target's onViewClicked, so one handler serves all three views.
 * The clickable views are also kept here so that unbind can remove their listeners. unbind must
 * run at most once per instance.
 */
package com.xx.thy.module.start.ui.fragment;

import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the same view as target.btnLogin, so unbind can remove its listener after the target's
   * field is nulled.
   */
  private View btnLoginClickView;

  private View tvForgetpwdClickView;

  private View tvRegisterClickView;

  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClickView = view;
    // DebouncingOnClickListener passes a click to doClick only when it is not a repeat of one just
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "field 'tvForgetpwd' and method 'onViewClicked'");
    target.tvForgetpwd = Utils.castView(view, R.id.tv_forgetpwd, "field 'tvForgetpwd'", TextView.class);
    tvForgetpwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two inputs take no clicks, so they are cast as they are looked up and no view is kept
    // for them.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind, so a second call throws here instead of
    // failing on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLogin = null;
    target.tvForgetpwd = null;
    target.tvRegister = null;
    target.editPhone = null;
    target.editPwd = null;

    // The listeners hold a reference to target, so they are removed as well as the fields being
    // cleared.
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    tvForgetpwdClickView.setOnClickListener(null);
    tvForgetpwdClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;

    this.target = null;
  }
}
