/*
 * Writes HotelListPrestener.service from a Provider<HotelService>, with one provider call per
 * injection, so whether presenters share a service object depends on that provider. injectMembers
 * throws a NullPointerException for a null instance, whereas the static injectService performs the
 * same assignment without that check.
 */
package com.xx.thy.module.privilege.presenter;

import com.xx.thy.module.privilege.service.HotelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelListPrestener_MembersInjector implements MembersInjector<HotelListPrestener> {
  private final Provider<HotelService> serviceProvider;

  public HotelListPrestener_MembersInjector(Provider<HotelService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<HotelListPrestener> create(Provider<HotelService> serviceProvider) {
    return new HotelListPrestener_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(HotelListPrestener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static void injectService(HotelListPrestener instance, Provider<HotelService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
