/*
 * Puts a RegisterPrestener from a Provider into a SendCodeFragment's mPresenter field. The
 * constructor and create only store the provider; the lookup happens in each injectMembers call,
 * which throws for a null fragment.
 */
package com.xx.thy.module.start.ui.fragment;

import com.xx.thy.module.start.presenter.RegisterPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCodeFragment_MembersInjector
        implements MembersInjector<SendCodeFragment> {
    private final Provider<RegisterPrestener> mPresenterProvider;

    public SendCodeFragment_MembersInjector(Provider<RegisterPrestener> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SendCodeFragment> create(
            Provider<RegisterPrestener> mPresenterProvider) {
        return new SendCodeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SendCodeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether fragments share a presenter depends
        // on the provider.
        instance.mPresenter = mPresenterProvider.get();
    }
}
