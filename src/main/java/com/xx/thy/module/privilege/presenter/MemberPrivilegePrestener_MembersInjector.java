/*
 * Fills the two @Inject fields of MemberPrivilegePrestener from Dagger Providers. injectMembers
 * sets both fields, while the static injectService and injectPublicService each set one field from
 * a provider passed in. The providers are held for the injector's lifetime and are asked again on
 * every injection.
 */
package com.xx.thy.module.privilege.presenter;

import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.privilege.service.HotelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberPrivilegePrestener_MembersInjector
    implements MembersInjector<MemberPrivilegePrestener> {
  private final Provider<HotelService> serviceProvider;

  private final Provider<PublicService> publicServiceProvider;

  public MemberPrivilegePrestener_MembersInjector(
      Provider<HotelService> serviceProvider, Provider<PublicService> publicServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.publicServiceProvider = publicServiceProvider;
  }

  public static MembersInjector<MemberPrivilegePrestener> create(
      Provider<HotelService> serviceProvider, Provider<PublicService> publicServiceProvider) {
    return new MemberPrivilegePrestener_MembersInjector(serviceProvider, publicServiceProvider);
  }

  @Override
  public void injectMembers(MemberPrivilegePrestener instance) {
    // A null target fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider get() call happens at injection time, so a presenter receives whatever
    // instance the provider returns at that moment.
    instance.service = serviceProvider.get();
    instance.publicService = publicServiceProvider.get();
  }

  public static void injectService(
      MemberPrivilegePrestener instance, Provider<HotelService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectPublicService(
      MemberPrivilegePrestener instance, Provider<PublicService> publicServiceProvider) {
    instance.publicService = publicServiceProvider.get();
  }
}
