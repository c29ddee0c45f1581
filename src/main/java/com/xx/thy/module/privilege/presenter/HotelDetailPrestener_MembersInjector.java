/*
 * Injects HotelDetailPrestener.service, asking the Provider<HotelService> once per injected
 * instance. The overridden injectMembers throws a NullPointerException for a null instance before
 * touching the provider. The static injectService skips that guard and writes the field directly.
 */
package com.xx.thy.module.privilege.presenter;

import com.xx.thy.module.privilege.service.HotelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelDetailPrestener_MembersInjector
    implements MembersInjector<HotelDetailPrestener> {
  private final Provider<HotelService> serviceProvider;

  public HotelDetailPrestener_MembersInjector(Provider<HotelService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<HotelDetailPrestener> create(
      Provider<HotelService> serviceProvider) {
    return new HotelDetailPrestener_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(HotelDetailPrestener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static void injectService(
      HotelDetailPrestener instance, Provider<HotelService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
