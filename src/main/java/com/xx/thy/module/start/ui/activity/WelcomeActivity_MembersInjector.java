/*
 * Sets a WelcomeActivity's presenter field to an AboutPrestener from the given provider, with one
 * get per injectMembers call. A null activity is rejected before the provider is used.
 */
package com.xx.thy.module.start.ui.activity;

import com.xx.thy.module.mine.presenter.AboutPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<AboutPrestener> mPresenterProvider;

  public WelcomeActivity_MembersInjector(Provider<AboutPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<AboutPrestener> mPresenterProvider) {
    return new WelcomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field assignment, so mPresenter must be visible from this package.
    instance.mPresenter = mPresenterProvider.get();
  }
}
