/*
 * Assigns both injected fields of a VipHotelPrestener, the HotelService and the PublicService,
 * from their providers. injectMembers throws NullPointerException for a null presenter, then sets
 * service before publicService, calling each provider's get once. The two static methods each set
 * a single field without the null check.
 */
package com.xx.thy.module.privilege.presenter;

import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.privilege.service.HotelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipHotelPrestener_MembersInjector implements MembersInjector<VipHotelPrestener> {
  private final Provider<HotelService> serviceProvider;

  private final Provider<PublicService> publicServiceProvider;

  public VipHotelPrestener_MembersInjector(
      Provider<HotelService> serviceProvider, 
      Provider<PublicService> publicServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.publicServiceProvider = publicServiceProvider;
  }

  public static MembersInjector<VipHotelPrestener> create(
      Provider<HotelService> serviceProvider, 
      Provider<PublicService> publicServiceProvider) {
    return new VipHotelPrestener_MembersInjector(serviceProvider, publicServiceProvider);
  }

  @Override
  public void injectMembers(VipHotelPrestener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared instance depends on how the provider is bound; this
    // class keeps no copy of the values.
    instance.service = serviceProvider.get();
    instance.publicService = publicServiceProvider.get();
  }

  public static void injectService(VipHotelPrestener instance, Provider<HotelService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectPublicService(VipHotelPrestener instance, Provider<PublicService> publicServiceProvider) {
    instance.publicService = publicServiceProvider.get();
  }
}
