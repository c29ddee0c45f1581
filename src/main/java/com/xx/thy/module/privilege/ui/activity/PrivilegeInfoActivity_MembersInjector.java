/*
 * Dagger members injector that sets a PrivilegeInfoActivity's mPresenter from its provider.
 * injectMembers rejects a null activity with a NullPointerException and must have run before
 * mPresenter is used.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.xx.thy.module.privilege.presenter.VipProductPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivilegeInfoActivity_MembersInjector implements MembersInjector<PrivilegeInfoActivity> {
  private final Provider<VipProductPrestener> mPresenterProvider;

  public PrivilegeInfoActivity_MembersInjector(Provider<VipProductPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrivilegeInfoActivity> create(Provider<VipProductPrestener> mPresenterProvider) {
    return new PrivilegeInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrivilegeInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call makes a new provider get, so whether the presenter is shared depends on that
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
