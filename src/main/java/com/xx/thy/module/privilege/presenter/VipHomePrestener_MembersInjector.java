/*
 * Fills the service field of a VipHomePrestener from a Provider of PublicService. injectMembers
 * throws NullPointerException for a null presenter; otherwise it calls the provider's get once per
 * injection. The static injectService makes the same assignment without the null check.
 */
package com.xx.thy.module.privilege.presenter;

import com.xx.thy.module.mine.service.PublicService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipHomePrestener_MembersInjector implements MembersInjector<VipHomePrestener> {
  private final Provider<PublicService> serviceProvider;

  public VipHomePrestener_MembersInjector(Provider<PublicService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<VipHomePrestener> create(Provider<PublicService> serviceProvider) {
    return new VipHomePrestener_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(VipHomePrestener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static void injectService(VipHomePrestener instance, Provider<PublicService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
