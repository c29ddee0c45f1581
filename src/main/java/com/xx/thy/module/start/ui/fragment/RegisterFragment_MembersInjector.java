/*
 * Gives a RegisterFragment its presenter: injectMembers asks the stored provider for a
 * RegisterPrestener and assigns it to mPresenter, and create is a static shortcut for the
 * constructor.
 */
package com.xx.thy.module.start.ui.fragment;

import com.xx.thy.module.start.presenter.RegisterPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterPrestener> mPresenterProvider;

  public RegisterFragment_MembersInjector(Provider<RegisterPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterPrestener> mPresenterProvider) {
    return new RegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null fragment fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
