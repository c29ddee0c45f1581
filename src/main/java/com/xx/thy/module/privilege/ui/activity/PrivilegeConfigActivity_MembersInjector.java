/*
 * Dagger members injector that fills a PrivilegeConfigActivity's mPresenter from the provider it
 * was built with; create and the constructor are equivalent, and injectMembers must run before the
 * activity uses mPresenter.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.xx.thy.module.privilege.presenter.PrivilegeConfigPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivilegeConfigActivity_MembersInjector implements MembersInjector<PrivilegeConfigActivity> {
  private final Provider<PrivilegeConfigPrestener> mPresenterProvider;

  public PrivilegeConfigActivity_MembersInjector(Provider<PrivilegeConfigPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrivilegeConfigActivity> create(Provider<PrivilegeConfigPrestener> mPresenterProvider) {
    return new PrivilegeConfigActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrivilegeConfigActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so whether the presenter is fresh or shared depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
