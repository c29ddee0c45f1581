/*
 * A Dagger members injector for OldCollectionFragment that fills its mPresenter field from the
 * given provider whenever injectMembers is called.
 */
package com.xx.thy.module.mine.ui.activity.collection;

import com.xx.thy.module.start.presenter.CollectionPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldCollectionFragment_MembersInjector implements MembersInjector<OldCollectionFragment> {
  private final Provider<CollectionPrestener> mPresenterProvider;

  public OldCollectionFragment_MembersInjector(Provider<CollectionPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OldCollectionFragment> create(
      Provider<CollectionPrestener> mPresenterProvider) {
    return new OldCollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OldCollectionFragment instance) {
    // Injecting into null fails fast. Otherwise each call takes a presenter from the provider,
    // which may or may not be a fresh instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
