/*
 * Sets the userService field of a MinePrestener, following Dagger's MembersInjector contract. It
 * holds a Provider and asks it for a UserService at each injection, so whether presenters share
 * one service depends on that Provider.
 */
package com.xx.thy.module.start.presenter;

import com.xx.thy.module.start.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePrestener_MembersInjector implements MembersInjector<MinePrestener> {
  private final Provider<UserService> userServiceProvider;

  public MinePrestener_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<MinePrestener> create(Provider<UserService> userServiceProvider) {
    return new MinePrestener_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(MinePrestener instance) {
    // A null target fails here with a fixed message rather than at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  public static void injectUserService(
      MinePrestener instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
