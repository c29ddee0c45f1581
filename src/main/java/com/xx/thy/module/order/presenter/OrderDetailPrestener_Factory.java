/*
 * Builds an OrderDetailPrestener for dagger by calling its no-argument constructor and then
 * running the supplied MembersInjector on the new instance, so the returned presenter already has
 * its service field set and each get call yields a fresh presenter.
 */
package com.xx.thy.module.order.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailPrestener_Factory implements Factory<OrderDetailPrestener> {
  private final MembersInjector<OrderDetailPrestener> orderDetailPrestenerMembersInjector;

  public OrderDetailPrestener_Factory(
      MembersInjector<OrderDetailPrestener> orderDetailPrestenerMembersInjector) {
    this.orderDetailPrestenerMembersInjector = orderDetailPrestenerMembersInjector;
  }

  @Override
  public OrderDetailPrestener get() {
    return MembersInjectors.injectMembers(
        orderDetailPrestenerMembersInjector, new OrderDetailPrestener());
  }

  public static Factory<OrderDetailPrestener> create(
      MembersInjector<OrderDetailPrestener> orderDetailPrestenerMembersInjector) {
    return new OrderDetailPrestener_Factory(orderDetailPrestenerMembersInjector);
  }
}
