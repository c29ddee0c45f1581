/*
 * Gives a RegisterSendCodeFragment its presenter. Each injectMembers call rejects a null fragment
 * with NullPointerException, then takes one RegisterPrestener from the stored provider and writes
 * it to mPresenter. create is a static wrapper for the constructor.
 */
package com.xx.thy.module.start.ui.fragment;

import com.xx.thy.module.start.presenter.RegisterPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSendCodeFragment_MembersInjector implements MembersInjector<RegisterSendCodeFragment> {
  private final Provider<RegisterPrestener> mPresenterProvider;

  public RegisterSendCodeFragment_MembersInjector(Provider<RegisterPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterSendCodeFragment> create(
      Provider<RegisterPrestener> mPresenterProvider) {
    return new RegisterSendCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterSendCodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
