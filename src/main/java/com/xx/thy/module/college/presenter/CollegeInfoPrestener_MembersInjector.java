/*
 * Sets CollegeInfoPrestener's service field from a CollegeService provider. The presenter factory
 * runs it right after construction, so the presenter can issue requests.
 */
package com.xx.thy.module.college.presenter;

import com.xx.thy.module.college.service.CollegeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeInfoPrestener_MembersInjector
    implements MembersInjector<CollegeInfoPrestener> {
  private final Provider<CollegeService> serviceProvider;

  public CollegeInfoPrestener_MembersInjector(Provider<CollegeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CollegeInfoPrestener> create(
      Provider<CollegeService> serviceProvider) {
    return new CollegeInfoPrestener_MembersInjector(serviceProvider);
  }

  /**
   * A null instance fails at once with NullPointerException, before the provider is asked for
   * anything.
   */
  @Override
  public void injectMembers(CollegeInfoPrestener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  /**
   * Static form that sets the field on a given instance. Unlike injectMembers, it has no null
   * check of its own.
   */
  public static void injectService(
      CollegeInfoPrestener instance, Provider<CollegeService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
