/*
 * A Dagger members injector that sets OrderConfigActivity's mPresenter from the given provider.
 * Each injectMembers call takes a new get(), so whether the presenter is shared depends on the
 * provider's scope.
 */
package com.xx.thy.module.college.ui.activity;

import com.xx.thy.module.college.presenter.OrderConfigPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfigActivity_MembersInjector implements MembersInjector<OrderConfigActivity> {
  private final Provider<OrderConfigPrestener> mPresenterProvider;

  public OrderConfigActivity_MembersInjector(Provider<OrderConfigPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderConfigActivity> create(Provider<OrderConfigPrestener> mPresenterProvider) {
    return new OrderConfigActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderConfigActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
