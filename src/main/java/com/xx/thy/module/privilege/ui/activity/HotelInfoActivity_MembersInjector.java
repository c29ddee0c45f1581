/*
 * Puts a HotelDetailPrestener from its Provider into a HotelInfoActivity's mPresenter; the
 * activity still sets the presenter's mView itself in injectComponent.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.xx.thy.module.privilege.presenter.HotelDetailPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelInfoActivity_MembersInjector implements MembersInjector<HotelInfoActivity> {
  private final Provider<HotelDetailPrestener> mPresenterProvider;

  public HotelInfoActivity_MembersInjector(Provider<HotelDetailPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotelInfoActivity> create(Provider<HotelDetailPrestener> mPresenterProvider) {
    return new HotelInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotelInfoActivity instance) {
    // Refuses a null activity with NullPointerException before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew.
    instance.mPresenter = mPresenterProvider.get();
  }
}
