/*
 * Sets a MineUpdatePwdActivity's mPresenter to an UpdatePwdPrestener from the provider given at
 * construction; create returns the same injector as the constructor.
 */
package com.xx.thy.module.mine.ui.activity;

import com.xx.thy.module.start.presenter.UpdatePwdPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineUpdatePwdActivity_MembersInjector implements MembersInjector<MineUpdatePwdActivity> {
  private final Provider<UpdatePwdPrestener> mPresenterProvider;

  public MineUpdatePwdActivity_MembersInjector(Provider<UpdatePwdPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineUpdatePwdActivity> create(Provider<UpdatePwdPrestener> mPresenterProvider) {
    return new MineUpdatePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineUpdatePwdActivity instance) {
    // A null activity fails here, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection; sharing a presenter depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
