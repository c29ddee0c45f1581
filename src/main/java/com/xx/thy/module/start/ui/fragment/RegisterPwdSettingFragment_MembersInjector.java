/*
 * Fills a RegisterPwdSettingFragment's mPresenter from the stored provider each time injectMembers
 * runs. create just wraps the constructor, and a null fragment is rejected with
 * NullPointerException before the provider is asked.
 */
package com.xx.thy.module.start.ui.fragment;

import com.xx.thy.module.start.presenter.RegisterPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPwdSettingFragment_MembersInjector implements MembersInjector<RegisterPwdSettingFragment> {
  private final Provider<RegisterPrestener> mPresenterProvider;

  public RegisterPwdSettingFragment_MembersInjector(Provider<RegisterPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterPwdSettingFragment> create(
      Provider<RegisterPrestener> mPresenterProvider) {
    return new RegisterPwdSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterPwdSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection; whether it returns a shared presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
