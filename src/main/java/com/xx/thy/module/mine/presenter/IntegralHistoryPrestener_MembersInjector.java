/*
 * Sets the service field of an IntegralHistoryPrestener to a UserService obtained from a Provider,
 * through either the MembersInjector interface or the static injectService helper.
 */
package com.xx.thy.module.mine.presenter;

import com.xx.thy.module.start.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralHistoryPrestener_MembersInjector
    implements MembersInjector<IntegralHistoryPrestener> {
  private final Provider<UserService> serviceProvider;

  public IntegralHistoryPrestener_MembersInjector(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<IntegralHistoryPrestener> create(
      Provider<UserService> serviceProvider) {
    return new IntegralHistoryPrestener_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(IntegralHistoryPrestener instance) {
    // Null is rejected up front with an explicit message before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  /**
   * Skips the null check, so a null instance fails on the assignment after the provider has
   * already been called.
   */
  public static void injectService(
      IntegralHistoryPrestener instance, Provider<UserService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
