/*
 * Sets MainActivity's mPresenter from a Provider of AboutPrestener. create wraps the provider, and
 * injectMembers asks it for a presenter each time it is called.
 */
package com.xx.thy.module;

import com.xx.thy.module.mine.presenter.AboutPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AboutPrestener> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<AboutPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AboutPrestener> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails at once on a null activity rather than at the later field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever the provider returns replaces any presenter already held by the activity.
    instance.mPresenter = mPresenterProvider.get();
  }
}
