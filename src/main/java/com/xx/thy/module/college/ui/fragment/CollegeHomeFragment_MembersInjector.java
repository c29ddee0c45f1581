/*
 * Fills the fragment's mPresenter field from the given provider. Each injectMembers call asks the
 * provider again, so whether fragments share one presenter depends on which provider is passed in.
 */
package com.xx.thy.module.college.ui.fragment;

import com.xx.thy.module.college.presenter.CollegePrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeHomeFragment_MembersInjector
    implements MembersInjector<CollegeHomeFragment> {
  private final Provider<CollegePrestener> mPresenterProvider;

  public CollegeHomeFragment_MembersInjector(Provider<CollegePrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollegeHomeFragment> create(
      Provider<CollegePrestener> mPresenterProvider) {
    return new CollegeHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollegeHomeFragment instance) {
    // A null instance fails at once with an NPE and is never silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
