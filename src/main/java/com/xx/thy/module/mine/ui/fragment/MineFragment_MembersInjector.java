/*
 * Hands a MineFragment its presenter: injectMembers takes a value from the provider and stores it
 * in mPresenter.
 */
package com.xx.thy.module.mine.ui.fragment;

import com.xx.thy.module.start.presenter.MinePrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePrestener> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePrestener> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment fails at once with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
