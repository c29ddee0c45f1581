/*
 * Sets a SettingPwdFragment's mPresenter from the stored Provider each time injectMembers runs,
 * and throws for a null fragment; create is just a constructor call.
 */
package com.xx.thy.module.start.ui.fragment;

import com.xx.thy.module.start.presenter.RegisterPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPwdFragment_MembersInjector
        implements MembersInjector<SettingPwdFragment> {
    /**
     * Held for the whole life of the injector; get() runs once for each fragment injected.
     */
    private final Provider<RegisterPrestener> mPresenterProvider;

    public SettingPwdFragment_MembersInjector(Provider<RegisterPrestener> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingPwdFragment> create(
            Provider<RegisterPrestener> mPresenterProvider) {
        return new SettingPwdFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingPwdFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }
}
