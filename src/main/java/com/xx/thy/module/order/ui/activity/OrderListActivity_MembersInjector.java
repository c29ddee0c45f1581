/*
 * Sets OrderListActivity's mPresenter from a Dagger Provider. The static create method wraps the
 * provider, and injectMembers calls get on each use, so whether instances share a presenter
 * depends on the provider.
 */
package com.xx.thy.module.order.ui.activity;

import com.xx.thy.module.order.presenter.OrderListPrestener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
    private final Provider<OrderListPrestener> mPresenterProvider;

    public OrderListActivity_MembersInjector(Provider<OrderListPrestener> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderListActivity> create(Provider<OrderListPrestener> mPresenterProvider) {
        return new OrderListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderListActivity instance) {
        // A null instance fails early with a clear message instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

}
