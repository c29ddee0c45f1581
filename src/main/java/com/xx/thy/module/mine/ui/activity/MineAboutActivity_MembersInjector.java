/*
 * Fills the presenter field of a MineAboutActivity from the provider passed in at construction.
 * Each injectMembers call takes a fresh get() from that provider and throws on a null activity.
 */
package com.xx.thy.module.mine.ui.activity;

import com.xx.thy.module.mine.presenter.AboutPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAboutActivity_MembersInjector implements MembersInjector<MineAboutActivity> {
  private final Provider<AboutPrestener> mPresenterProvider;

  public MineAboutActivity_MembersInjector(Provider<AboutPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineAboutActivity> create(Provider<AboutPrestener> mPresenterProvider) {
    return new MineAboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineAboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so mPresenter cannot be private in MineAboutActivity.
    instance.mPresenter = mPresenterProvider.get();
  }
}
