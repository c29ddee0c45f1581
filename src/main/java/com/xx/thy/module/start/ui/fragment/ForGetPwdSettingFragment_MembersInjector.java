/*
 * Supplies ForGetPwdSettingFragment with its presenter. injectMembers takes a ForGetPwdPrestener
 * from the held provider into mPresenter and throws NullPointerException for a null fragment.
 */
package com.xx.thy.module.start.ui.fragment;

import com.xx.thy.module.start.presenter.ForGetPwdPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForGetPwdSettingFragment_MembersInjector
        implements MembersInjector<ForGetPwdSettingFragment> {
  private final Provider<ForGetPwdPrestener> mPresenterProvider;

  public ForGetPwdSettingFragment_MembersInjector(Provider<ForGetPwdPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForGetPwdSettingFragment> create(
          Provider<ForGetPwdPrestener> mPresenterProvider) {
    // Static factory matching the constructor, returning the injector through the MembersInjector
    // interface.
    return new ForGetPwdSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForGetPwdSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
