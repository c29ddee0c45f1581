/*
 * Creates an OrderListPrestener with its no-argument constructor and injects its fields through
 * the held MembersInjector before returning it, giving a fresh presenter on every get call.
 */
package com.xx.thy.module.order.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListPrestener_Factory implements Factory<OrderListPrestener> {
  private final MembersInjector<OrderListPrestener> orderListPrestenerMembersInjector;

  public OrderListPrestener_Factory(
      MembersInjector<OrderListPrestener> orderListPrestenerMembersInjector) {
    this.orderListPrestenerMembersInjector = orderListPrestenerMembersInjector;
  }

  @Override
  public OrderListPrestener get() {
    return MembersInjectors.injectMembers(
        orderListPrestenerMembersInjector, new OrderListPrestener());
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<OrderListPrestener> create(
      MembersInjector<OrderListPrestener> orderListPrestenerMembersInjector) {
    return new OrderListPrestener_Factory(orderListPrestenerMembersInjector);
  }
}
