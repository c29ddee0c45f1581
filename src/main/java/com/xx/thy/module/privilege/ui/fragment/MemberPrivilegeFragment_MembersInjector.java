/*
 * Supplies a MemberPrivilegeFragment with its presenter: create wraps a provider, and each
 * injectMembers call assigns the provider's current value to the fragment's mPresenter field.
 */
package com.xx.thy.module.privilege.ui.fragment;

import com.xx.thy.module.privilege.presenter.MemberPrivilegePrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberPrivilegeFragment_MembersInjector implements MembersInjector<MemberPrivilegeFragment> {
  private final Provider<MemberPrivilegePrestener> mPresenterProvider;

  public MemberPrivilegeFragment_MembersInjector(
      Provider<MemberPrivilegePrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberPrivilegeFragment> create(
      Provider<MemberPrivilegePrestener> mPresenterProvider) {
    return new MemberPrivilegeFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Rejects a null fragment with NullPointerException before the provider is touched, so get() is
   * only called for a real target.
   */
  @Override
  public void injectMembers(MemberPrivilegeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
