/*
 * Sets the MemberPrivilegePrestener on a HotelLocationListActivity from a Dagger Provider.
 * injectMembers throws NullPointerException for a null activity; otherwise it assigns the
 * provider's get result to mPresenter.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.xx.thy.module.privilege.presenter.MemberPrivilegePrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelLocationListActivity_MembersInjector
    implements MembersInjector<HotelLocationListActivity> {
  private final Provider<MemberPrivilegePrestener> mPresenterProvider;

  public HotelLocationListActivity_MembersInjector(
      Provider<MemberPrivilegePrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This static factory only wraps the provider, so the presenter is not fetched until
   * injectMembers runs.
   */
  public static MembersInjector<HotelLocationListActivity> create(
      Provider<MemberPrivilegePrestener> mPresenterProvider) {
    return new HotelLocationListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotelLocationListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
