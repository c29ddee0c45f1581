/*
 * Fills the repository field of OrderServaiceImpl from a provider. The instance method rejects
 * null targets, while injectRepository sets the same field without that check.
 */
package com.xx.thy.module.order.service.impl;

import com.xx.thy.data.repository.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderServaiceImpl_MembersInjector implements MembersInjector<OrderServaiceImpl> {
  private final Provider<OrderRepository> repositoryProvider;

  public OrderServaiceImpl_MembersInjector(Provider<OrderRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(OrderServaiceImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether instances share one repository depends
    // on the provider's scope.
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<OrderServaiceImpl> create(Provider<OrderRepository> repositoryProvider) {  
    return new OrderServaiceImpl_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(OrderServaiceImpl instance, Provider<OrderRepository> repositoryProvider) {  
    instance.repository = repositoryProvider.get();
  }
}
