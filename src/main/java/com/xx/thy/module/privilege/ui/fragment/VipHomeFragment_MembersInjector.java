/*
 * Supplies a VipHomeFragment with its presenter by assigning the provider's value to mPresenter on
 * each injectMembers call.
 */
package com.xx.thy.module.privilege.ui.fragment;

import com.xx.thy.module.privilege.presenter.VipHomePrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipHomeFragment_MembersInjector implements MembersInjector<VipHomeFragment> {
  private final Provider<VipHomePrestener> mPresenterProvider;

  public VipHomeFragment_MembersInjector(Provider<VipHomePrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipHomeFragment> create(Provider<VipHomePrestener> mPresenterProvider) {
    return new VipHomeFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * A null fragment is rejected with NullPointerException; otherwise provider.get() is called once
   * per injection.
   */
  @Override
  public void injectMembers(VipHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
