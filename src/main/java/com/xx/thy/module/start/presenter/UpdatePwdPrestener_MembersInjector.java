/*
 * Copies a UserService from the held Provider into an UpdatePwdPrestener's package-visible
 * userService field. UpdatePwdPrestener_Factory applies it to each presenter it builds, before
 * updatePwd can be called.
 */
package com.xx.thy.module.start.presenter;

import com.xx.thy.module.start.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePwdPrestener_MembersInjector implements MembersInjector<UpdatePwdPrestener> {
  private final Provider<UserService> userServiceProvider;

  public UpdatePwdPrestener_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UpdatePwdPrestener> create(Provider<UserService> userServiceProvider) {
    return new UpdatePwdPrestener_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(UpdatePwdPrestener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }

  /**
   * Static form that takes the Provider directly. It has no null check of its own, so a null
   * instance throws NullPointerException at the assignment.
   */
  public static void injectUserService(
      UpdatePwdPrestener instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
