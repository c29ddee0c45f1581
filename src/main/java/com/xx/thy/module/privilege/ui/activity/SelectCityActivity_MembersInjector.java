/*
 * Supplies SelectCityActivity with its presenter: each injectMembers call asks the stored Provider
 * for a CityPrestener and assigns the result to mPresenter. create builds the same object as the
 * constructor. A null instance throws NullPointerException before the provider is asked for
 * anything.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.xx.thy.module.privilege.presenter.CityPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityActivity_MembersInjector implements MembersInjector<SelectCityActivity> {
  private final Provider<CityPrestener> mPresenterProvider;

  public SelectCityActivity_MembersInjector(Provider<CityPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCityActivity> create(
      Provider<CityPrestener> mPresenterProvider) {
    return new SelectCityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes the value the provider returns at that moment; whether this is a shared
    // instance depends on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
