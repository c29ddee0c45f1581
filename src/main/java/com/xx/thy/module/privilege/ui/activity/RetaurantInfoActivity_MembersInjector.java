/*
 * Fills the presenter field of a RetaurantInfoActivity from a provider. create wraps the provider,
 * and each injectMembers call asks it for a presenter once.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.xx.thy.module.privilege.presenter.RetaurantInfoPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetaurantInfoActivity_MembersInjector implements MembersInjector<RetaurantInfoActivity> {
  private final Provider<RetaurantInfoPrestener> mPresenterProvider;

  public RetaurantInfoActivity_MembersInjector(Provider<RetaurantInfoPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RetaurantInfoActivity> create(Provider<RetaurantInfoPrestener> mPresenterProvider) {
    return new RetaurantInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RetaurantInfoActivity instance) {
    // A null activity fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
