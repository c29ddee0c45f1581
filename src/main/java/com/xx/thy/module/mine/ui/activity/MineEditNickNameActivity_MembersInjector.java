/*
 * Sets a MineEditNickNameActivity's mPresenter to an UpdateMinePrestener taken from
 * mPresenterProvider; the static create returns the same injector as the constructor.
 */
package com.xx.thy.module.mine.ui.activity;

import com.xx.thy.module.mine.presenter.UpdateMinePrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineEditNickNameActivity_MembersInjector implements MembersInjector<MineEditNickNameActivity> {
  private final Provider<UpdateMinePrestener> mPresenterProvider;

  public MineEditNickNameActivity_MembersInjector(Provider<UpdateMinePrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineEditNickNameActivity> create(Provider<UpdateMinePrestener> mPresenterProvider) {
    return new MineEditNickNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineEditNickNameActivity instance) {
    // Null is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection; sharing across activities depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
