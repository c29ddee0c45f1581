/*
 * Gives each VipProductOrderActivity its presenter: create wraps a provider, and each
 * injectMembers call asks that provider for a presenter and stores it in mPresenter.
 */
package com.xx.thy.module.order.ui.activity;

import com.xx.thy.module.order.presenter.OrderDetailPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on VipProductOrderActivity from the provider.
 */
public final class VipProductOrderActivity_MembersInjector implements MembersInjector<VipProductOrderActivity> {
  private final Provider<OrderDetailPrestener> mPresenterProvider;

  public VipProductOrderActivity_MembersInjector(Provider<OrderDetailPrestener> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(VipProductOrderActivity instance) {  
    // A null activity fails here with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is set; its link back to the view comes from the activity's
    // injectComponent.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<VipProductOrderActivity> create(Provider<OrderDetailPrestener> mPresenterProvider) {  
    return new VipProductOrderActivity_MembersInjector(mPresenterProvider);
  }
}
