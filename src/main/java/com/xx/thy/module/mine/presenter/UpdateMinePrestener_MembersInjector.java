/*
 * Fills the userService and publicService fields of an UpdateMinePrestener from two Providers,
 * either both at once through injectMembers or one at a time through the static helpers.
 */
package com.xx.thy.module.mine.presenter;

import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.start.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateMinePrestener_MembersInjector
    implements MembersInjector<UpdateMinePrestener> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<PublicService> publicServiceProvider;

  public UpdateMinePrestener_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<PublicService> publicServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.publicServiceProvider = publicServiceProvider;
  }

  public static MembersInjector<UpdateMinePrestener> create(
      Provider<UserService> userServiceProvider,
      Provider<PublicService> publicServiceProvider) {
    return new UpdateMinePrestener_MembersInjector(userServiceProvider, publicServiceProvider);
  }

  @Override
  public void injectMembers(UpdateMinePrestener instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if the second provider throws, userService is already set but
    // publicService is not.
    instance.userService = userServiceProvider.get();
    instance.publicService = publicServiceProvider.get();
  }

  /**
   * The static helpers have no null check and set only their own field, so a caller using them
   * must call both to fully prepare a presenter.
   */
  public static void injectUserService(
      UpdateMinePrestener instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectPublicService(
      UpdateMinePrestener instance, Provider<PublicService> publicServiceProvider) {
    instance.publicService = publicServiceProvider.get();
  }
}
