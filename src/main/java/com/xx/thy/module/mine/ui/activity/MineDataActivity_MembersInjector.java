/*
 * Sets a MineDataActivity's mPresenter to an UpdateMinePrestener from the provider given at
 * construction; create builds the same injector.
 */
package com.xx.thy.module.mine.ui.activity;

import com.xx.thy.module.mine.presenter.UpdateMinePrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineDataActivity_MembersInjector implements MembersInjector<MineDataActivity> {
  private final Provider<UpdateMinePrestener> mPresenterProvider;

  public MineDataActivity_MembersInjector(Provider<UpdateMinePrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineDataActivity> create(Provider<UpdateMinePrestener> mPresenterProvider) {
    return new MineDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineDataActivity instance) {
    // A null activity is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection; whether it returns a shared presenter depends
    // on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
