/*
 * Runs the whole sign-up on one screen: phone, SMS code, name, password twice, invitation code and
 * interest tags. Sending a code starts a 60-second countdown that hides the send button.
 * getCodeResult records which phone the code was sent to and clears the verified flag. Typing six
 * or more characters in the code field asks the presenter to verify that code for the recorded
 * phone, and verifyCodeResult sets the flag. register checks the inputs and these two pieces of
 * state before it sends a signed registration with an MD5-hashed password. A successful result
 * posts a "login" event on EventBus.
 */
package com.xx.thy.module.start.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import com.google.android.material.textfield.TextInputEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.lib.ui.fragment.BaseMVPFragment;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.widget.IToast;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.xx.thy.R;
import com.xx.thy.eventbus.SendMsgFragmentEvent;
import com.xx.thy.interf.ITextWatcher;
import com.xx.thy.module.newmall.activity.ProtolTipActivity;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.start.bean.GetCode;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.RegisterPrestener;
import com.xx.thy.module.start.presenter.view.RegisterView;
import com.xx.thy.module.start.ui.adapter.FavTagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegisterFragmentNew extends BaseMVPFragment<RegisterPrestener> implements RegisterView {
  // Key for request signatures
  private static final String SIGN_KEY = "YOUR_SIGN_KEY";

  Unbinder unbinder;
  @BindView(R.id.btn_sendcode)
  Button mSendCodeBtn;
  @BindView(R.id.tv_login)
  TextView tvLogin;
  @BindView(R.id.tv_protocol)
  TextView tvProtocol;
  @BindView(R.id.edit_phone)
  TextInputEditText editPhone;
  @BindView(R.id.edit_invitation_code)
  TextInputEditText editInvitationCode;
  @BindView(R.id.edit_name)
  TextInputEditText editName;
  @BindView(R.id.edit_pwd)
  TextInputEditText editPwd;
  @BindView(R.id.edit_pwd_again)
  TextInputEditText edit_pwdAgain;
  @BindView(R.id.rv_tag)
  RecyclerView mTagRecyclerView;
  @BindView(R.id.btn_register)
  Button btnRegister;
  @BindView(R.id.countdown)
  View mCountdownView;
  @BindView(R.id.tv_countdown_num)
  TextView mNumTv;
  @BindView(R.id.et_smscode)
  TextView mSmsCodeEdit;
  /**
   * Becomes true only when the presenter confirms a code; each code sent successfully resets it to
   * false.
   */
  private boolean mHasVerifyCode;

  @Override
  public void injectComponent() {
    DaggerUserComponent.builder()
        .activityComponent(activityComponent)
        .userModule(new UserModule())
        .build()
        .inject(this);
    this.mPresenter.mView = this;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_register_new, container, false);
    unbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  /**
   * Maps a tag's adapter position to whether it is selected. A position appears only after its
   * first tap, and it stays in the map with false once deselected.
   */
  private SparseBooleanArray mTagMap = new SparseBooleanArray();


  private void initView() {
    editPhone.addTextChangedListener(new ITextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The SMS code field is enabled together with the send button, only for an 11-character
        // phone.
        mSendCodeBtn.setEnabled(s.length() == 11);
        mSmsCodeEdit.setEnabled(s.length() == 11);
      }
    });
    tagsList = new ArrayList<>();
    tagsList.add("社交");
    tagsList.add("活动");
    tagsList.add("课程");
    tagsList.add("出行");
    tagsList.add("购物");
    tagsList.add("美食");


    FavTagAdapter tagAdapter = new FavTagAdapter(R.layout.item_fav_tag, tagsList);

    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
    mTagRecyclerView.setLayoutManager(gridLayoutManager);
    int margins = UIUtils.dip2px(13);

    GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(3, margins, false);
    mTagRecyclerView.addItemDecoration(spacingItemDecoration);
    mTagRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mTagRecyclerView.setAdapter(tagAdapter);
    tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the current state (false if never tapped) and flips it. The selected flag on the
        // item view changes how it looks.
        boolean b = !mTagMap.get(position, false);
        view.setSelected(b);
        mTagMap.put(position, b);
      }
    });

    mSmsCodeEdit.addTextChangedListener(new ITextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on each change once the text has at least six characters, so typing a seventh
        // character sends a second verification request.
        if (s.length() > 5) {
          showLoading("正在获取...");
          String timeStamp = getTimeStamp();
          String sign = null;
          try {
            // The request uses the phone the last code was sent to, not the current phone field.
            sign = EncryptUtils.getSign("phone=" + mLastSendCodePhone + "&code=" + s.toString() + "&timestamp=" + timeStamp, SIGN_KEY);
          } catch (IllegalAccessException e) {
            e.printStackTrace();
          }
          mPresenter.verifyCode(getVersion(), getPhoneType(), mLastSendCodePhone, s.toString(), timeStamp, sign);
        }
      }
    });
  }

  /**
   * Set from the server's reply in getCodeResult; register compares the typed phone with it.
   */
  private String mLastSendCodePhone;

  private void getCode() {
    String phone = editPhone.getText().toString().trim();
    if (StringUtils.isEmpty(phone)) {
      editPhone.setError("请输入手机号码");

    } else {
      showLoading("正在发送...");
      String timeStamp = getTimeStamp();
      String sign = null;
      try {
        sign = EncryptUtils.getSign("type=0&phone=" + phone + "&timestamp=" + timeStamp, SIGN_KEY);
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
      mPresenter.getCode(getVersion(), getPhoneType(), phone, "0", timeStamp, sign);
      // The countdown starts as soon as the request is sent, whatever its result.
      mCountdownView.setVisibility(View.VISIBLE);
      mSendCodeBtn.setVisibility(View.INVISIBLE);
      countDownTimer.start();
    }
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops the timer before the views are unbound, so onTick and onFinish do not write to views
    // of a destroyed layout.
    countDownTimer.cancel();
    unbinder.unbind();
  }

  @OnClick({R.id.btn_sendcode, R.id.tv_login, R.id.tv_protocol, R.id.btn_register})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.tv_login:
        EventBus.getDefault().post(new SendMsgFragmentEvent("login"));
        break;
      case R.id.tv_protocol:
        ProtolTipActivity.toActivity(getActivity(), true);
        break;
      case R.id.btn_sendcode:
        getCode();
        break;
      case R.id.btn_register:
        register();
        break;
    }
  }

  private List<String> tagsList;

  /**
   * SparseBooleanArray returns keys in ascending order, so tags follow list order. For example,
   * with positions 0 and 2 selected, the first and third labels come out joined by a comma.
   */
  private String getTags() {
    if (mTagMap.size() == 0) {
      return "";
    }
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < mTagMap.size(); i++) {
      int key = mTagMap.keyAt(i);
      if (mTagMap.get(key, false)) {
        stringBuilder.append(tagsList.get(key));
        stringBuilder.append(",");
      }
    }
    // This covers a map whose entries are all false, as after tags were selected and then
    // deselected.
    if (stringBuilder.length() == 0) {
      return "";
    }
    // Removes the comma left after the last tag.
    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
    return stringBuilder.toString();
  }

  private void register() {
    String phone = editPhone.getText().toString().trim();
    String name = editName.getText().toString().trim();
    String pwd = editPwd.getText().toString().trim();
    String pwdAgain = edit_pwdAgain.getText().toString().trim();
    String invitCode = editInvitationCode.getText().toString().trim();
    String code = mSmsCodeEdit.getText().toString().trim();
    // The name is not required; every other field must be non-empty after trimming.
    if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)
        || TextUtils.isEmpty(invitCode)) {
      UIUtils.displayToast("请填写完整注册信息");
      return;
    }
    // Both passwords are trimmed before this comparison, so leading or trailing spaces do not
    // count.
    if (!pwd.equals(pwdAgain)) {
      UIUtils.displayToast("两次密码不一样");
      return;
    }
    String tags = getTags();
    if (TextUtils.isEmpty(tags)) {
      UIUtils.displayToast("请选择兴趣");
      return;
    }
    // Catches a phone changed after the code was sent. For example, a code sent to one number
    // cannot be used after the field is edited to another.
    if (!phone.equals(mLastSendCodePhone)) {
      UIUtils.displayToast("修改手机号后，需重新获取验证码");
      return;
    }
    if (!mHasVerifyCode) {
      UIUtils.displayToast("请验证手机验证码");
      return;
    }
    String timeStamp = TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyyMMddHHmmss");
    // Only the MD5 hash of the password is signed and sent. The name is sent but is not part of
    // the signed string.
    String psd = EncryptUtils.encryptMD5ToString(pwd);
    String sign = null;
    try {
      sign = EncryptUtils.getSign("phone=" + phone + "&code=" + code + "&password=" + psd + "&invitCode" + "=" + invitCode
          + "&interestTags=" + tags + "&timestamp=" + timeStamp, SIGN_KEY);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    showLoading("请稍后...");
    mPresenter.userRegister(getVersion(), "0", phone, code, psd, invitCode, name, tags, timeStamp, sign);
  }

  @Override
  public void verifyCodeResult(boolean isSucess, String error) {
    if (isSucess) {
      mHasVerifyCode = true;
      // Caches the code with an extra argument of 10.
      ACache.get(getActivity()).put("code", mSmsCodeEdit.getText().toString(), 10);

    } else {
      // Clearing the field fires its watcher with length 0, which is under six, so no new
      // verification is sent.
      mSmsCodeEdit.setText("");
      IToast.error("验证码不正确");
    }
    hideLoading();
  }

  @Override
  public void getCodeResult(boolean isSucess, String error, GetCode user) {
    if (isSucess) {
      // A new code makes any earlier verification stale, so the user must verify again.
      mHasVerifyCode = false;
      mLastSendCodePhone = user.getPhone();

    } else {
      IToast.error(error);
    }
    hideLoading();
  }

  /**
   * Runs for 60 seconds with a tick each second. A tick shows whole seconds left, for example
   * 59999 ms left shows 59. onFinish brings the send button back.
   */
  private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
      String time = String.valueOf((int) (millisUntilFinished / 1000));
      mNumTv.setText(time);
    }

    @Override
    public void onFinish() {
      mCountdownView.setVisibility(View.GONE);
      mSendCodeBtn.setVisibility(View.VISIBLE);
    }
  };

  @Override
  public void userRegisterResult(boolean isSucess, String error, User user) {
    hideLoading();
    if (isSucess) {
      // Success sends the user to login through the same event the login link uses.
      EventBus.getDefault().post(new SendMsgFragmentEvent("login"));
    } else {
      IToast.error(error);
    }

  }

}
