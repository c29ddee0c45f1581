/*
 * Builds OrderServaiceImpl instances for the dependency graph. Each get() call creates a new
 * object through the no-argument constructor and then runs the members injector, so the repository
 * field is filled before the object is handed out.
 */
package com.xx.thy.module.order.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderServaiceImpl_Factory implements Factory<OrderServaiceImpl> {
  private final MembersInjector<OrderServaiceImpl> orderServaiceImplMembersInjector;

  public OrderServaiceImpl_Factory(MembersInjector<OrderServaiceImpl> orderServaiceImplMembersInjector) {  
    this.orderServaiceImplMembersInjector = orderServaiceImplMembersInjector;
  }

  @Override
  public OrderServaiceImpl get() {  
    return MembersInjectors.injectMembers(orderServaiceImplMembersInjector, new OrderServaiceImpl());
  }

  public static Factory<OrderServaiceImpl> create(MembersInjector<OrderServaiceImpl> orderServaiceImplMembersInjector) {  
    return new OrderServaiceImpl_Factory(orderServaiceImplMembersInjector);
  }
}
