/*
 * Fills HotelReservePrestener.service from a Provider<HotelService>, calling get on the provider
 * once per injection. injectMembers checks for a null instance first and throws a
 * NullPointerException with its own message. The static injectService has no check, so a null
 * instance fails at the field assignment instead, after the provider has already been called.
 */
package com.xx.thy.module.privilege.presenter;

import com.xx.thy.module.privilege.service.HotelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelReservePrestener_MembersInjector
    implements MembersInjector<HotelReservePrestener> {
  private final Provider<HotelService> serviceProvider;

  public HotelReservePrestener_MembersInjector(Provider<HotelService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<HotelReservePrestener> create(
      Provider<HotelService> serviceProvider) {
    return new HotelReservePrestener_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(HotelReservePrestener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static void injectService(
      HotelReservePrestener instance, Provider<HotelService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
