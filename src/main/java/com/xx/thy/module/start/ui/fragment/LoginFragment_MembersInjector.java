/*
 * Supplies LoginFragment with its presenter. injectMembers stores a LoginPrestener from the held
 * provider into mPresenter, and a null fragment raises NullPointerException before anything is
 * set.
 */
package com.xx.thy.module.start.ui.fragment;

import com.xx.thy.module.start.presenter.LoginPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPrestener> mPresenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector; each call creates a separate
   * instance.
   */
  public static MembersInjector<LoginFragment> create(
          Provider<LoginPrestener> mPresenterProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
