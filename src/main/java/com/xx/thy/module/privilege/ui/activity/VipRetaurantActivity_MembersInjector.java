/*
 * Fills the presenter field of a VipRetaurantActivity from a Provider. create only wraps the
 * provider, while injectMembers throws NullPointerException for a null activity and otherwise
 * assigns the result of provider.get() to mPresenter on each call.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.xx.thy.module.privilege.presenter.VipRetaurantPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipRetaurantActivity_MembersInjector implements MembersInjector<VipRetaurantActivity> {
  private final Provider<VipRetaurantPrestener> mPresenterProvider;

  public VipRetaurantActivity_MembersInjector(Provider<VipRetaurantPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipRetaurantActivity> create(
      Provider<VipRetaurantPrestener> mPresenterProvider) {
    return new VipRetaurantActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipRetaurantActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
