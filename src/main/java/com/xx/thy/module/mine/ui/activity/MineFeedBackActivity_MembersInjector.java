/*
 * Sets a MineFeedBackActivity's mPresenter to a FeedBackPrestener from the provider given at
 * construction; create returns the same injector.
 */
package com.xx.thy.module.mine.ui.activity;

import com.xx.thy.module.start.presenter.FeedBackPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFeedBackActivity_MembersInjector implements MembersInjector<MineFeedBackActivity> {
  private final Provider<FeedBackPrestener> mPresenterProvider;

  public MineFeedBackActivity_MembersInjector(Provider<FeedBackPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFeedBackActivity> create(Provider<FeedBackPrestener> mPresenterProvider) {
    return new MineFeedBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFeedBackActivity instance) {
    // A null activity fails here, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so sharing one presenter is up to the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
