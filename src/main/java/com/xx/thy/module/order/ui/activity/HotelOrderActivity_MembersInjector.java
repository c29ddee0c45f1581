/*
 * Sets HotelOrderActivity's presenter from a provider during injection and throws
 * NullPointerException for a null activity. The presenter's view reference is not set here, so the
 * activity assigns it after injection.
 */
package com.xx.thy.module.order.ui.activity;

import com.xx.thy.module.order.presenter.OrderDetailPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelOrderActivity_MembersInjector implements MembersInjector<HotelOrderActivity> {
  private final Provider<OrderDetailPrestener> mPresenterProvider;

  public HotelOrderActivity_MembersInjector(Provider<OrderDetailPrestener> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HotelOrderActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<HotelOrderActivity> create(Provider<OrderDetailPrestener> mPresenterProvider) {  
    return new HotelOrderActivity_MembersInjector(mPresenterProvider);
  }
}
