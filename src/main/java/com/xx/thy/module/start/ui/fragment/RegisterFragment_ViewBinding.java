/*
 * Attaches a RegisterFragment to its layout's views and later detaches it. The constructor looks
 * up six required views by id and stores them in the fragment's fields. The login text, send-code
 * button and protocol text also get a debouncing click listener that calls target.onViewClicked
 * with the clicked view. unbind may run once; it nulls the target, the six fields and the three
 * listeners.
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

public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {
  protected T target;

  private View tvLoginView;

  private View sendCodeView;

  private View tvProtocolView;

  public RegisterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The button is stored in target.btnSendcode, and its view is also kept in sendCodeView so
    // that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_sendcode, "field 'btnSendcode' and method 'onViewClicked'");
    target.btnSendcode = Utils.castView(view, R.id.btn_sendcode, "field 'btnSendcode'", Button.class);
    sendCodeView = view;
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
    // btn_back is bound as a Button but gets no click listener here, so its taps are not routed to
    // onViewClicked by this class.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", Button.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    target.editInvitationCode = Utils.findRequiredViewAsType(source, R.id.edit_invitation_code, "field 'editInvitationCode'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.btnSendcode = null;
    target.tvProtocol = null;
    target.btn_back = null;
    target.editPhone = null;
    target.editInvitationCode = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
