/*
 * Dagger's member injection for RestaurantOrderActivity: create or the constructor keeps a
 * presenter provider, and each injectMembers call takes one presenter from it into the activity's
 * mPresenter field.
 */
package com.xx.thy.module.order.ui.activity;

import com.xx.thy.module.order.presenter.OrderDetailPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on RestaurantOrderActivity from the provider.
 */
public final class RestaurantOrderActivity_MembersInjector implements MembersInjector<RestaurantOrderActivity> {
  private final Provider<OrderDetailPrestener> mPresenterProvider;

  public RestaurantOrderActivity_MembersInjector(Provider<OrderDetailPrestener> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RestaurantOrderActivity instance) {  
    // A null activity fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether activities share a presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RestaurantOrderActivity> create(Provider<OrderDetailPrestener> mPresenterProvider) {  
    return new RestaurantOrderActivity_MembersInjector(mPresenterProvider);
  }
}
