/*
 * Sets the service field of a VipProductPrestener from a Provider of HotelService. injectMembers
 * rejects a null presenter with a NullPointerException and otherwise calls the provider's get once
 * per injection. The static injectService does the same assignment but skips the null check.
 */
package com.xx.thy.module.privilege.presenter;

import com.xx.thy.module.privilege.service.HotelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipProductPrestener_MembersInjector implements MembersInjector<VipProductPrestener> {
  private final Provider<HotelService> serviceProvider;

  public VipProductPrestener_MembersInjector(Provider<HotelService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<VipProductPrestener> create(Provider<HotelService> serviceProvider) {
    return new VipProductPrestener_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(VipProductPrestener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static void injectService(VipProductPrestener instance, Provider<HotelService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
