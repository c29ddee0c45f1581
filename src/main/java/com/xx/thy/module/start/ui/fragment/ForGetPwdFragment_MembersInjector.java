/*
 * Supplies ForGetPwdFragment with its presenter. injectMembers asks the held provider for a
 * RegisterPrestener and stores it in the fragment's mPresenter; a null fragment is rejected with
 * NullPointerException.
 */
package com.xx.thy.module.start.ui.fragment;

import com.xx.thy.module.start.presenter.RegisterPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForGetPwdFragment_MembersInjector
        implements MembersInjector<ForGetPwdFragment> {
  private final Provider<RegisterPrestener> mPresenterProvider;

  public ForGetPwdFragment_MembersInjector(Provider<RegisterPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForGetPwdFragment> create(
          Provider<RegisterPrestener> mPresenterProvider) {
    return new ForGetPwdFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForGetPwdFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether the presenter is new or shared depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
