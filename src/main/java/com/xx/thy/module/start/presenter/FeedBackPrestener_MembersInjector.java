/*
 * Fills the userService field of an existing FeedBackPrestener from a provider. Either the
 * instance method or the static helper can do this, and both write the package-private field
 * directly.
 */
package com.xx.thy.module.start.presenter;

import com.xx.thy.module.start.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackPrestener_MembersInjector
    implements MembersInjector<FeedBackPrestener> {
  private final Provider<UserService> userServiceProvider;

  public FeedBackPrestener_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(FeedBackPrestener instance) {
    // A null target fails immediately with an explicit NullPointerException, and the provider is
    // not queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so sharing of the service depends on the provider's
    // scope.
    instance.userService = userServiceProvider.get();
  }

  public static MembersInjector<FeedBackPrestener> create(
      Provider<UserService> userServiceProvider) {
    return new FeedBackPrestener_MembersInjector(userServiceProvider);
  }

  /**
   * Same assignment as injectMembers, but without the null check.
   */
  public static void injectUserService(
      FeedBackPrestener instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
