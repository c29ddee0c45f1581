/*
 * Sets the presenter of a HotelConfigCommitActivity from a Provider. Each injectMembers call takes
 * a fresh get() from that provider, so whether screens share a presenter depends on the provider.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.xx.thy.module.privilege.presenter.HotelReservePrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelConfigCommitActivity_MembersInjector implements MembersInjector<HotelConfigCommitActivity> {
  private final Provider<HotelReservePrestener> mPresenterProvider;

  public HotelConfigCommitActivity_MembersInjector(Provider<HotelReservePrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotelConfigCommitActivity> create(Provider<HotelReservePrestener> mPresenterProvider) {
    return new HotelConfigCommitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotelConfigCommitActivity instance) {
    // A null activity is refused with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
