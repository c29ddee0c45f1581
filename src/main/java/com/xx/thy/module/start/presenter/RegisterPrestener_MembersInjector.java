/*
 * Writes a UserService from the held Provider into a RegisterPrestener's package-visible
 * userService field. RegisterPrestener_Factory runs it right after constructing each presenter,
 * before any request method can be called.
 */
package com.xx.thy.module.start.presenter;

import com.xx.thy.module.start.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPrestener_MembersInjector implements MembersInjector<RegisterPrestener> {
  private final Provider<UserService> userServiceProvider;

  public RegisterPrestener_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<RegisterPrestener> create(Provider<UserService> userServiceProvider) {
    return new RegisterPrestener_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(RegisterPrestener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  /**
   * Static form that takes the Provider directly. It has no null check of its own, so a null
   * instance throws NullPointerException at the field write.
   */
  public static void injectUserService(
      RegisterPrestener instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
