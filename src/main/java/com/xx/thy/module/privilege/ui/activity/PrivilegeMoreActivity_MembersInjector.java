/*
 * Dagger members injector for PrivilegeMoreActivity. It fills mPresenter, typed as the mine
 * module's AboutPrestener, from its provider, and throws a NullPointerException when given a null
 * activity.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.xx.thy.module.mine.presenter.AboutPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivilegeMoreActivity_MembersInjector implements MembersInjector<PrivilegeMoreActivity> {
  private final Provider<AboutPrestener> mPresenterProvider;

  public PrivilegeMoreActivity_MembersInjector(Provider<AboutPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrivilegeMoreActivity> create(Provider<AboutPrestener> mPresenterProvider) {
    return new PrivilegeMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrivilegeMoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must be set before any call goes through mPresenter, or the field would still be null.
    instance.mPresenter = mPresenterProvider.get();
  }
}
