/*
 * Fills ActivMoreActivity's mPresenter from a Provider. injectMembers throws for a null instance;
 * otherwise it assigns whatever provider.get() returns on that call.
 */
package com.xx.thy.module.college.ui.activity;

import com.xx.thy.module.college.presenter.CollegeListPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivMoreActivity_MembersInjector implements MembersInjector<ActivMoreActivity> {
  private final Provider<CollegeListPrestener> mPresenterProvider;

  public ActivMoreActivity_MembersInjector(Provider<CollegeListPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivMoreActivity> create(
      Provider<CollegeListPrestener> mPresenterProvider) {
    return new ActivMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivMoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
