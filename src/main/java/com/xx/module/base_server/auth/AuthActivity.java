/*
 * Hosts the sign-in screens as fragments in one container and picks the first one from the
 * injected authType. It switches screens by hiding every added fragment and showing the chosen
 * one, which is created lazily and reused afterwards. Back removes the last added fragment and
 * reveals the previous one. Mobile number, SMS code and agreement flag live here behind public
 * accessors, and for type 2 the presenter's auth result may redirect to the examine screen.
 */
package com.xx.module.base_server.auth;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.KeyValueAppDto;

import app.base.BaseMvpActivity;
import app.util.ActivityStack;

import base.server.R;
import base.server.auth.AuthContract;
import base.server.auth.AuthPresenter;
import app.auth.register.AuthAreaFragment;
import app.auth.register.AuthNameFragment;
import app.auth.register.AuthTypeFragment;
import app.auth.register.RegisterFragment;
import app.databinding2.FrameBinding;

import java.util.List;

@Route(path = "/base/auth/AuthActivity")
public class AuthActivity extends BaseMvpActivity<AuthPresenter, AuthContract.AuthCallback> {

  private FrameBinding binding;

  @Autowired(name = "type")
  public int authType;

  private FragmentManager fragmentManager;

  private AuthTypeFragment loginFragment;

  private RegisterFragment registerFragment;

  private AuthNameFragment resetFragment;

  private AuthAreaFragment bindFragment;

  private String mobile;

  private String smsCode;

  private boolean agreed;

  public String getMobile() {
    return mobile;
  }

  public String getSmsCode() {
    return smsCode;
  }

  public boolean isAgreed() {
    return agreed;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setSmsCode(String smsCode) {
    this.smsCode = smsCode;
  }

  public void setAgreed(boolean agree) {
    agreed = agree;
  }

  /**
   * Hides all fragments currently added and creates the area fragment on first use. It then adds
   * that fragment to R.id.container, or just shows it if already added, all in one transaction.
   */
  public void showBindFragment() {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    List<Fragment> fragments = fragmentManager.getFragments();
    for (Fragment fragment : fragments) {
      transaction.hide(fragment);
    }
    if (bindFragment == null) {
      bindFragment = new AuthAreaFragment();
    }
    if (bindFragment.isAdded()) {
      transaction.show(bindFragment).commit();
    }
    else {
      transaction.add(R.id.container, bindFragment).show(bindFragment).commit();
    }
  }

  /**
   * Same hide-then-show pattern as showBindFragment, for the type fragment; commit is issued once
   * after either branch.
   */
  public void showLoginFragment() {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    List<Fragment> fragments = fragmentManager.getFragments();
    for (Fragment fragment : fragments) {
      transaction.hide(fragment);
    }
    if (loginFragment == null) {
      loginFragment = new AuthTypeFragment();
    }
    if (loginFragment.isAdded()) {
      transaction.show(loginFragment);
    }
    else {
      transaction.add(R.id.container, loginFragment).show(loginFragment);
    }
    transaction.commit();
  }

  public void showResetFragment() {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    List<Fragment> fragments = fragmentManager.getFragments();
    for (Fragment fragment : fragments) {
      transaction.hide(fragment);
    }
    if (resetFragment == null) {
      resetFragment = new AuthNameFragment();
    }
    if (resetFragment.isAdded()) {
      transaction.show(resetFragment).commit();
    }
    else {
      transaction.add(R.id.container, resetFragment).show(resetFragment).commit();
    }
  }

  public void showRegisterFragment() {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    List<Fragment> fragments = fragmentManager.getFragments();
    for (Fragment fragment : fragments) {
      transaction.hide(fragment);
    }
    if (registerFragment == null) {
      registerFragment = new RegisterFragment();
    }
    if (registerFragment.isAdded()) {
      transaction.show(registerFragment);
    }
    else {
      transaction.add(R.id.container, registerFragment).show(registerFragment);
    }
    transaction.commit();
  }

  @Override public boolean isLoadingEnabled() {
    return true;
  }

  /**
   * Takes the last element of getFragments as the top: with login and register added, back removes
   * register and shows login, while with one or no fragment the activity finishes. Remove and show
   * run as separate transactions.
   */
  @Override public void onBackPressed() {
    List<Fragment> fragmentList = fragmentManager.getFragments();
    if (fragmentList.size() > 1) {
      Fragment top = fragmentList.get(fragmentList.size() - 1);
      if (!top.isRemoving()) {
        fragmentManager.beginTransaction().remove(top).commit();
      }
      // The second-to-last fragment is shown even when the top was already being removed.
      Fragment first = fragmentList.get(fragmentList.size() - 2);
      fragmentManager.beginTransaction().show(first).commit();
    }
    else {
      finish();
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = FrameBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // authType must be injected before the switch below reads it.
    ARouter.getInstance().inject(this);
    ActivityStack.getInstance().setLoggingOut(false);
    // fragmentManager must be set before any show method runs, since each one begins a transaction
    // on it.
    fragmentManager = getSupportFragmentManager();
    // 1 opens registration, while 2 and 3 both open the name fragment with only 2 requesting an
    // auth check. Anything else, including the default 0, opens the type fragment.
    switch (authType) {
      case 1: {
        showRegisterFragment();
        break;
      }
      case 2: {
        showResetFragment();
        if (presenter != null) {
          presenter.getContract().requestAuth();
        }
        break;
      }
      case 3: {
        showResetFragment();
        break;
      }
      default: {
        showLoginFragment();
        break;
      }
    }
  }

  @Override public AuthContract.AuthCallback createContract() {
    return new AuthContract.AuthCallback() {
      @Override public void onAuthResult(KeyValueAppDto<String, String> data) {
        if (data == null) return;

        // A SUCCESS key does nothing here; any other key opens the examine screen with the key as
        // status and the value as message, then closes this one, and a null result is ignored.
        if (!"SUCCESS".equals(data.getKey())) {
          ARouter.getInstance()
              .build("/base/examine/ExamineActivity")
              .withString("status", data.getKey())
              .withString("msg", data.getValue())
              .navigation();
          finish();
        }
      }
    };
  }

  @Override public AuthPresenter createPresenter() {
    return new AuthPresenter();
  }
}
