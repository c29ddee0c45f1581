/*
 * Supplies the presenter field of MineMessageActivity from a Dagger Provider. create wraps the
 * provider, and injectMembers rejects a null target before assigning provider.get() to mPresenter,
 * which injectComponent then uses to set the view.
 */
package com.xx.thy.module.mine.ui.activity;

import com.xx.thy.module.start.presenter.MessagePrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineMessageActivity_MembersInjector
    implements MembersInjector<MineMessageActivity> {
  private final Provider<MessagePrestener> mPresenterProvider;

  public MineMessageActivity_MembersInjector(Provider<MessagePrestener> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineMessageActivity> create(
      Provider<MessagePrestener> mPresenterProvider) {
    return new MineMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider and overwrites any earlier presenter.
    instance.mPresenter = mPresenterProvider.get();
  }
}
