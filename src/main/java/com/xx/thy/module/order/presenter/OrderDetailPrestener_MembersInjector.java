/*
 * Sets the service field of an OrderDetailPrestener from a Provider of OrderService, either
 * through the MembersInjector interface or through the static injectService helper.
 */
package com.xx.thy.module.order.presenter;

import com.xx.thy.module.order.service.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPrestener_MembersInjector
    implements MembersInjector<OrderDetailPrestener> {
  private final Provider<OrderService> serviceProvider;

  public OrderDetailPrestener_MembersInjector(Provider<OrderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<OrderDetailPrestener> create(Provider<OrderService> serviceProvider) {
    return new OrderDetailPrestener_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(OrderDetailPrestener instance) {
    // A null instance fails fast here with an explicit NullPointerException rather than at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check, so a null instance fails at the
   * assignment itself.
   */
  public static void injectService(
      OrderDetailPrestener instance, Provider<OrderService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
