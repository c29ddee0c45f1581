/*
 * Fills in PayOrderActivity's presenter: the injector keeps a Provider of OrderDetailPrestener,
 * passed to create() or the constructor, and each injectMembers() call asks it for a presenter and
 * assigns it to the activity's mPresenter.
 */
package com.xx.thy.module.order.ui.activity;

import com.xx.thy.module.order.presenter.OrderDetailPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on PayOrderActivity from the provider.
 */
public final class PayOrderActivity_MembersInjector implements MembersInjector<PayOrderActivity> {
  private final Provider<OrderDetailPrestener> mPresenterProvider;

  public PayOrderActivity_MembersInjector(Provider<OrderDetailPrestener> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PayOrderActivity instance) {  
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call gets a new presenter or a shared one depends on the provider given.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PayOrderActivity> create(Provider<OrderDetailPrestener> mPresenterProvider) {  
    return new PayOrderActivity_MembersInjector(mPresenterProvider);
  }
}
