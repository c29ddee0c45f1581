/*
 * Fills the presenter field of a ChoiceInfoActivity from the provider passed in at construction.
 * Each injectMembers call takes a fresh get() from that provider and rejects a null activity.
 */
package com.xx.thy.module.college.ui.activity;

import com.xx.thy.module.college.presenter.CollegeInfoPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceInfoActivity_MembersInjector implements MembersInjector<ChoiceInfoActivity> {
  private final Provider<CollegeInfoPrestener> mPresenterProvider;

  public ChoiceInfoActivity_MembersInjector(Provider<CollegeInfoPrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoiceInfoActivity> create(Provider<CollegeInfoPrestener> mPresenterProvider) {
    return new ChoiceInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoiceInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so mPresenter cannot be private in ChoiceInfoActivity.
    instance.mPresenter = mPresenterProvider.get();
  }
}
