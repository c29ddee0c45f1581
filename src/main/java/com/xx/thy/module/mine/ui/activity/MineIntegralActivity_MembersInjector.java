/*
 * Sets a MineIntegralActivity's mPresenter to an IntegralHistoryPrestener taken from the provider
 * passed in at construction; create builds the same injector.
 */
package com.xx.thy.module.mine.ui.activity;

import com.xx.thy.module.mine.presenter.IntegralHistoryPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineIntegralActivity_MembersInjector implements MembersInjector<MineIntegralActivity> {
  private final Provider<IntegralHistoryPrestener> mPresenterProvider;

  public MineIntegralActivity_MembersInjector(Provider<IntegralHistoryPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineIntegralActivity> create(Provider<IntegralHistoryPrestener> mPresenterProvider) {
    return new MineIntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineIntegralActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection; whether the presenter is shared depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
