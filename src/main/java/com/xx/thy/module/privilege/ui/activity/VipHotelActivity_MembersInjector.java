/*
 * Injects the presenter into VipHotelActivity for Dagger by taking one instance from the supplied
 * provider and storing it in the activity's mPresenter field.
 */
package com.xx.thy.module.privilege.ui.activity;

import com.xx.thy.module.privilege.presenter.VipHotelPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipHotelActivity_MembersInjector implements MembersInjector<VipHotelActivity> {

    private final Provider<VipHotelPrestener> mPresenterProvider;

    public VipHotelActivity_MembersInjector(Provider<VipHotelPrestener> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VipHotelActivity> create(Provider<VipHotelPrestener> mPresenterProvider) {
        return new VipHotelActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VipHotelActivity instance) {
        // Rejects a null activity at once with a NullPointerException instead of failing later on
        // the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether instances are shared depends on the
        // provider's scope.
        instance.mPresenter = mPresenterProvider.get();
    }
}
