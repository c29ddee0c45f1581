/*
 * Sets CollegePrestener's service field from a CollegeService provider. The presenter factory runs
 * it right after construction, so the presenter can issue requests.
 */
package com.xx.thy.module.college.presenter;

import com.xx.thy.module.college.service.CollegeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegePrestener_MembersInjector implements MembersInjector<CollegePrestener> {
  private final Provider<CollegeService> serviceProvider;

  public CollegePrestener_MembersInjector(Provider<CollegeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CollegePrestener> create(Provider<CollegeService> serviceProvider) {
    return new CollegePrestener_MembersInjector(serviceProvider);
  }

  /**
   * A null instance fails at once with NullPointerException, before the provider is asked for
   * anything.
   */
  @Override
  public void injectMembers(CollegePrestener instance) {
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
      CollegePrestener instance, Provider<CollegeService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
