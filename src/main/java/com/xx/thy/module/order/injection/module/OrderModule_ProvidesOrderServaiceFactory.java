/*
 * Supplies an OrderService on each get() by asking its provider for an OrderServaiceImpl and
 * passing that through OrderModule.providesOrderServaice.
 */
package com.xx.thy.module.order.injection.module;

import com.xx.thy.module.order.service.OrderService;
import com.xx.thy.module.order.service.impl.OrderServaiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvidesOrderServaiceFactory implements Factory<OrderService> {
  private final OrderModule module;

  private final Provider<OrderServaiceImpl> orderServaiceProvider;

  public OrderModule_ProvidesOrderServaiceFactory(
      OrderModule module, Provider<OrderServaiceImpl> orderServaiceProvider) {
    this.module = module;
    this.orderServaiceProvider = orderServaiceProvider;
  }

  @Override
  public OrderService get() {
    // A null result throws NullPointerException with this message instead of reaching an injected
    // field.
    return Preconditions.checkNotNull(
        module.providesOrderServaice(orderServaiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by DaggerOrderComponent.initialize; it only stores both arguments, so nothing is built
   * until get().
   */
  public static Factory<OrderService> create(
      OrderModule module, Provider<OrderServaiceImpl> orderServaiceProvider) {
    return new OrderModule_ProvidesOrderServaiceFactory(module, orderServaiceProvider);
  }
}
