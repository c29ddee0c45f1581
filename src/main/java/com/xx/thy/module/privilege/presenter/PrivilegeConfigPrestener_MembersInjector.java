/*
 * Fills the two @Inject fields of PrivilegeConfigPrestener, collegeService and service, from
 * Dagger Providers. injectMembers sets both fields, while the static injectCollegeService and
 * injectService each set one field from a provider passed in. The providers are kept for the
 * injector's lifetime and asked again on every injection.
 */
package com.xx.thy.module.privilege.presenter;

import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.privilege.service.HotelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivilegeConfigPrestener_MembersInjector
    implements MembersInjector<PrivilegeConfigPrestener> {
  private final Provider<CollegeService> collegeServiceProvider;

  private final Provider<HotelService> serviceProvider;

  public PrivilegeConfigPrestener_MembersInjector(
      Provider<CollegeService> collegeServiceProvider, Provider<HotelService> serviceProvider) {
    this.collegeServiceProvider = collegeServiceProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PrivilegeConfigPrestener> create(
      Provider<CollegeService> collegeServiceProvider, Provider<HotelService> serviceProvider) {
    return new PrivilegeConfigPrestener_MembersInjector(collegeServiceProvider, serviceProvider);
  }

  @Override
  public void injectMembers(PrivilegeConfigPrestener instance) {
    // A null target throws NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // collegeService is assigned first, so if its provider throws, service is left unset.
    instance.collegeService = collegeServiceProvider.get();
    instance.service = serviceProvider.get();
  }

  public static void injectCollegeService(
      PrivilegeConfigPrestener instance, Provider<CollegeService> collegeServiceProvider) {
    instance.collegeService = collegeServiceProvider.get();
  }

  public static void injectService(
      PrivilegeConfigPrestener instance, Provider<HotelService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
