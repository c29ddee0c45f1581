/*
 * Puts an AboutPrestener from the held Provider into a WelcomeFragment's mPresenter field on each
 * injectMembers call, after throwing for a null fragment; create only wraps the constructor.
 */
package com.xx.thy.module.start.ui.fragment;

import com.xx.thy.module.mine.presenter.AboutPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector
        implements MembersInjector<WelcomeFragment> {
    private final Provider<AboutPrestener> mPresenterProvider;

    public WelcomeFragment_MembersInjector(Provider<AboutPrestener> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WelcomeFragment> create(
            Provider<AboutPrestener> mPresenterProvider) {
        return new WelcomeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WelcomeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether fragments share a presenter depends on the
        // provider.
        instance.mPresenter = mPresenterProvider.get();
    }
}
