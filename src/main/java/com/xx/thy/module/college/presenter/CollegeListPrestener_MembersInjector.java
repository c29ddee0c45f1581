/*
 * Sets CollegeListPrestener's service field from a CollegeService provider. The presenter factory
 * runs it right after construction, so the presenter can issue requests.
 */
package com.xx.thy.module.college.presenter;

import com.xx.thy.module.college.service.CollegeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeListPrestener_MembersInjector
    implements MembersInjector<CollegeListPrestener> {
  private final Provider<CollegeService> serviceProvider;

  public CollegeListPrestener_MembersInjector(Provider<CollegeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CollegeListPrestener> create(
      Provider<CollegeService> serviceProvider) {
    return new CollegeListPrestener_MembersInjector(serviceProvider);
  }

  /**
   * A null instance fails at once with NullPointerException, before the provider is asked for
   * anything.
   */
  @Override
  public void injectMembers(CollegeListPrestener instance) {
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
      CollegeListPrestener instance, Provider<CollegeService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
