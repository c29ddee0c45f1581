/*
 * Sets a MineCardInfoActivity's mPresenter to an AboutPrestener from the provider given at
 * construction; create builds the same injector.
 */
package com.xx.thy.module.mine.ui.activity;

import com.xx.thy.module.mine.presenter.AboutPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCardInfoActivity_MembersInjector implements MembersInjector<MineCardInfoActivity> {
  private final Provider<AboutPrestener> mPresenterProvider;

  public MineCardInfoActivity_MembersInjector(Provider<AboutPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCardInfoActivity> create(Provider<AboutPrestener> mPresenterProvider) {
    return new MineCardInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCardInfoActivity instance) {
    // A null activity fails here, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether activities share one presenter is the provider's
    // choice.
    instance.mPresenter = mPresenterProvider.get();
  }
}
