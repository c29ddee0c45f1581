/*
 * Binds a RegisterFragmentNew to the views of its inflated layout and later releases it. The
 * constructor finds each required view in source by id, checks its type and stores it in a
 * package-visible field of the target. The login text, register button, protocol text and
 * send-code button also get a debouncing click listener that passes the clicked view to
 * target.onViewClicked. unbind may run once; it nulls the fields and removes those four listeners.
 */
package com.xx.thy.module.start.ui.fragment;

import com.google.android.material.textfield.TextInputEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class RegisterFragmentNew_ViewBinding<T extends RegisterFragmentNew> implements Unbinder {
  /**
   * Set until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the three view fields below serve the same
   * purpose.
   */
  private View tvLoginView;

  private View btnRegisterView;

  private View tvProtocolView;

  private View sendCodeView;

  /**
   * findRequiredView throws with the quoted description if an id is absent from source, and
   * castView throws if the view has another class, so a layout change that drops or retypes one of
   * these ids fails when the fragment is created.
   */
  public RegisterFragmentNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. All four listeners call the same onViewClicked, so that method must tell the views
    // apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    target.editInvitationCode = Utils.findRequiredViewAsType(source, R.id.edit_invitation_code, "field 'editInvitationCode'", TextInputEditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextInputEditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", TextInputEditText.class);
    // The layout id edit_pwd_agin feeds the field edit_pwdAgain; the names differ, so renaming
    // either one must update this line.
    target.edit_pwdAgain = Utils.findRequiredViewAsType(source, R.id.edit_pwd_agin, "field 'edit_pwdAgain'", TextInputEditText.class);
    target.mTagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_rv, "field 'mTagRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sendcode, "field 'mSendCodeBtn' and method 'onViewClicked'");
    target.mSendCodeBtn = Utils.castView(view, R.id.btn_sendcode, "field 'mSendCodeBtn'", Button.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mCountdownView = Utils.findRequiredView(source, R.id.ll_countdown, "field 'mCountdownView'");
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
    target.mSmsCodeEdit = Utils.findRequiredViewAsType(source, R.id.edit_smsCode, "field 'mSmsCodeEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.btnRegister = null;
    target.tvProtocol = null;
    target.editPhone = null;
    target.editInvitationCode = null;
    target.editName = null;
    target.editPwd = null;
    target.edit_pwdAgain = null;
    target.mTagRecyclerView = null;
    target.mSendCodeBtn = null;
    target.mCountdownView = null;
    target.mNumTv = null;
    target.mSmsCodeEdit = null;

    // Each anonymous listener captures target, so leaving one set would keep the fragment
    // reachable from its view.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
