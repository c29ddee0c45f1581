/*
 * Dagger injector that sets CollectionActivity's mPresenter from a Provider and throws
 * NullPointerException for a null activity. CollectionActivity.injectComponent reads mPresenter
 * right after inject(this) to set the presenter's mView.
 */
package com.xx.thy.module.mine.ui.activity;

import com.xx.thy.module.start.presenter.CollectionPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<CollectionPrestener> mPresenterProvider;

  public CollectionActivity_MembersInjector(Provider<CollectionPrestener> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(Provider<CollectionPrestener> mPresenterProvider) {
    return new CollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a fresh provider.get() result.
    instance.mPresenter = mPresenterProvider.get();
  }
}
