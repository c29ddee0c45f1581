/*
 * Supplies the presenter field of MineSettingActivity from a Dagger Provider. create wraps the
 * provider, and injectMembers rejects a null target before assigning provider.get() to mPresenter,
 * which injectComponent then uses to set the view.
 */
package com.xx.thy.module.mine.ui.activity;

import com.xx.thy.module.mine.presenter.AboutPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSettingActivity_MembersInjector
    implements MembersInjector<MineSettingActivity> {
  private final Provider<AboutPrestener> mPresenterProvider;

  public MineSettingActivity_MembersInjector(Provider<AboutPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineSettingActivity> create(
      Provider<AboutPrestener> mPresenterProvider) {
    return new MineSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider and overwrites any earlier presenter.
    instance.mPresenter = mPresenterProvider.get();
  }
}
