/*
 * Assigns the two service fields of an existing CollectionPrestener from providers. injectMembers
 * sets both fields in one call, while each static helper sets a single field. It writes the
 * package-private fields directly, which works only because it sits in the presenter's package.
 */
package com.xx.thy.module.start.presenter;

import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.start.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionPrestener_MembersInjector
    implements MembersInjector<CollectionPrestener> {
  /**
   * Source for the userService field.
   */
  private final Provider<UserService> userServiceProvider;

  /**
   * Source for the service field, which holds the CollegeService.
   */
  private final Provider<CollegeService> serviceProvider;

  public CollectionPrestener_MembersInjector(
      Provider<UserService> userServiceProvider, Provider<CollegeService> serviceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(CollectionPrestener instance) {
    // A null target is rejected with an explicit NullPointerException before either provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether two presenters share a service object depends
    // on the providers.
    instance.userService = userServiceProvider.get();
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<CollectionPrestener> create(
      Provider<UserService> userServiceProvider, Provider<CollegeService> serviceProvider) {
    return new CollectionPrestener_MembersInjector(userServiceProvider, serviceProvider);
  }

  /**
   * Sets only userService and leaves the CollegeService field as it was.
   */
  public static void injectUserService(
      CollectionPrestener instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectService(
      CollectionPrestener instance, Provider<CollegeService> serviceProvider) {
    // Sets only the CollegeService field. Unlike injectMembers, this helper has no null check on
    // the instance.
    instance.service = serviceProvider.get();
  }
}
