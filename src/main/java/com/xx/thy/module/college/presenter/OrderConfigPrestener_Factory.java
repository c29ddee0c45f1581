/*
 * Dagger factory that builds an OrderConfigPrestener with its no-argument constructor and then
 * fills its injected fields through the supplied members injector.
 */
package com.xx.thy.module.college.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderConfigPrestener_Factory implements Factory<OrderConfigPrestener> {
  private final MembersInjector<OrderConfigPrestener> orderConfigPrestenerMembersInjector;

  public OrderConfigPrestener_Factory(
      MembersInjector<OrderConfigPrestener> orderConfigPrestenerMembersInjector) {
    this.orderConfigPrestenerMembersInjector = orderConfigPrestenerMembersInjector;
  }

  /**
   * Each call returns a new presenter, so callers never share one. The service field is already
   * set when the object is returned.
   */
  @Override
  public OrderConfigPrestener get() {
    return MembersInjectors.injectMembers(
        orderConfigPrestenerMembersInjector, new OrderConfigPrestener());
  }

  public static Factory<OrderConfigPrestener> create(
      MembersInjector<OrderConfigPrestener> orderConfigPrestenerMembersInjector) {
    return new OrderConfigPrestener_Factory(orderConfigPrestenerMembersInjector);
  }
}
