/*
 * Assigns both injected fields of a VipRetaurantPrestener from their providers. injectMembers
 * throws NullPointerException for a null presenter, then sets service before publicService,
 * calling each provider's get once. The two static methods each set one field without the null
 * check, for callers that fill the fields one at a time.
 */
package com.xx.thy.module.privilege.presenter;

import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.privilege.service.HotelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipRetaurantPrestener_MembersInjector implements MembersInjector<VipRetaurantPrestener> {
  private final Provider<HotelService> serviceProvider;

  private final Provider<PublicService> publicServiceProvider;

  public VipRetaurantPrestener_MembersInjector(
      Provider<HotelService> serviceProvider, 
      Provider<PublicService> publicServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.publicServiceProvider = publicServiceProvider;
  }

  public static MembersInjector<VipRetaurantPrestener> create(
      Provider<HotelService> serviceProvider, 
      Provider<PublicService> publicServiceProvider) {
    return new VipRetaurantPrestener_MembersInjector(serviceProvider, publicServiceProvider);
  }

  @Override
  public void injectMembers(VipRetaurantPrestener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new or a shared object depends on the provider's binding; this
    // injector caches nothing between calls.
    instance.service = serviceProvider.get();
    instance.publicService = publicServiceProvider.get();
  }

  public static void injectService(VipRetaurantPrestener instance, Provider<HotelService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectPublicService(VipRetaurantPrestener instance, Provider<PublicService> publicServiceProvider) {
    instance.publicService = publicServiceProvider.get();
  }
}
