/*
 * Sets the presenter on a HotelListActivity from a Dagger Provider. injectMembers rejects a null
 * activity with NullPointerException; otherwise it assigns whatever the provider's get returns.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.xx.thy.module.privilege.presenter.HotelListPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelListActivity_MembersInjector
    implements MembersInjector<HotelListActivity> {
  private final Provider<HotelListPrestener> mPresenterProvider;

  public HotelListActivity_MembersInjector(Provider<HotelListPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This static factory only wraps the provider; no presenter is fetched until injectMembers runs.
   */
  public static MembersInjector<HotelListActivity> create(
      Provider<HotelListPrestener> mPresenterProvider) {
    return new HotelListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotelListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
