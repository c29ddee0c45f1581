/*
 * Sets the presenter field of a RegisterFragmentNew to a value from the provider given at
 * construction. create is a factory that just builds the injector. Each injectMembers call fetches
 * from the provider again, and a null instance makes it throw NullPointerException.
 */
package com.xx.thy.module.start.ui.fragment;

import com.xx.thy.module.start.presenter.RegisterPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragmentNew_MembersInjector implements MembersInjector<RegisterFragmentNew> {
  private final Provider<RegisterPrestener> mPresenterProvider;

  public RegisterFragmentNew_MembersInjector(Provider<RegisterPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterFragmentNew> create(Provider<RegisterPrestener> mPresenterProvider) {
    return new RegisterFragmentNew_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragmentNew instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
