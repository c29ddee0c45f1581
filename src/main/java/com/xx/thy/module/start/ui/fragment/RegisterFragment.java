/*
 * Runs the first step of sign-up: it takes a phone number and an invitation code and asks the
 * presenter to send a verification code. onCreateView inflates the layout, binds the views and
 * wires a watcher that enables the send button only for an 11-character phone. A send-code click
 * goes through checkEdit, then a signed request to RegisterPrestener. The presenter answers
 * through getCodeResult. On success the phone, invitation code and type are stored in ACache and a
 * "registerSendCode" event is posted on EventBus. The login link posts a "login" event the same
 * way.
 */
package com.xx.thy.module.start.ui.fragment;

import android.os.Bundle;
import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lc.lib.ui.fragment.BaseMVPFragment;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.eventbus.SendMsgFragmentEvent;
import com.xx.thy.interf.ITextWatcher;
import com.xx.thy.module.newmall.activity.ProtolTipActivity;
import com.xx.thy.module.start.bean.GetCode;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.RegisterPrestener;
import com.xx.thy.module.start.presenter.view.RegisterView;

import org.greenrobot.eventbus.EventBus;

public class RegisterFragment extends BaseMVPFragment<RegisterPrestener> implements RegisterView {
  // Key for request signatures
  private static final String SIGN_KEY = "YOUR_SIGN_KEY";

  Unbinder unbinder;
  @BindView(R.id.btn_back)
  Button btn_back;
  @BindView(R.id.btn_sendcode)
  Button btnSendcode;
  @BindView(R.id.tv_login)
  TextView tvLogin;
  @BindView(R.id.tv_protocol)
  TextView tvProtocol;
  @BindView(R.id.edit_phone)
  TextInputEditText editPhone;
  @BindView(R.id.edit_invitation_code)
  TextInputEditText editInvitationCode;

  /**
   * Returns the phone text as typed; an empty field gives an empty string.
   */
  private String getPhone() {
    String phone = editPhone.getText().toString();
    return StringUtils.isEmpty(phone) ? "" : phone;
  }

  private String getInvitationCode() {
    return editInvitationCode.getText().toString();
  }

  /**
   * Fields are checked in order, and only the first empty one gets an error mark. For example,
   * with both fields empty, only the phone field shows an error.
   */
  private boolean checkEdit() {
    if (StringUtils.isEmpty(getPhone())) {
      editPhone.setError("请输入手机号码");
      return false;
    } else if (StringUtils.isEmpty(getInvitationCode())) {
      editInvitationCode.setError("请输入邀请码");
      return false;
    } else {
      return true;
    }

  }

  @Override
  public void injectComponent() {
    DaggerUserComponent.builder()
        .activityComponent(activityComponent)
        .userModule(new UserModule())
        .build()
        .inject(this);
    // The presenter is injected by the line above; pointing it back at this fragment lets it call
    // getCodeResult and the other RegisterView methods.
    this.mPresenter.mView = this;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_register, container, false);
    unbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  private void initView() {
    editPhone.addTextChangedListener(new ITextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled only at exactly 11 characters: ten digits keep it disabled, and so
        // does a twelfth.
        btnSendcode.setEnabled(s.length() == 11);
      }
    });
  }

  private void getCode() {
    if (checkEdit()) {
      showLoading("正在发送...");
      String timeStamp = getTimeStamp();
      String sign = null;
      try {
        // The signed string fixes type to 0, the same value sent as the fourth presenter argument.
        // If getSign throws, sign stays null and the request still goes out.
        sign = EncryptUtils.getSign("type=0&phone=" + getPhone() + "&timestamp=" + timeStamp, SIGN_KEY);
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
      mPresenter.getCode(getVersion(), getPhoneType(), getPhone(), "0", timeStamp, sign);
    }
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the fields that ButterKnife.bind set in onCreateView.
    unbinder.unbind();
  }

  @OnClick({R.id.btn_sendcode, R.id.tv_login, R.id.tv_protocol})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_sendcode:
        getCode();
        break;
      case R.id.tv_login:
        EventBus.getDefault().post(new SendMsgFragmentEvent("login"));
        break;
      case R.id.tv_protocol:
        ProtolTipActivity.toActivity(getActivity(), true);
        break;
    }
  }

  @Override
  public void verifyCodeResult(boolean isSucess, String error) {
  }

  @Override
  public void getCodeResult(boolean isSucess, String error, GetCode user) {
    if (isSucess) {
      // The cache keeps what this step collected, so whatever handles "registerSendCode" can read
      // it back.
      ACache cache = ACache.get(getActivity());
      cache.put("phone", user.getPhone());
      cache.put("invitCode", getInvitationCode());
      cache.put("type", 0);
      EventBus.getDefault().post(new SendMsgFragmentEvent("registerSendCode"));


    } else {
      IToast.error(error);
    }
    // Runs on both outcomes, so the loading shown in getCode is always closed.
    hideLoading();
  }


  @Override
  public void userRegisterResult(boolean isSucess, String error, User user) {

  }

}
