/*
 * Supplies UserService on each request. get() takes a UserServaiceImpl from its provider, passes
 * it through UserModule.providesUserServaice and throws a NullPointerException with the shown
 * message if the result is null. This class keeps no instance, so sharing depends only on how the
 * provider behaves.
 */
package com.xx.thy.module.start.injection.module;

import com.xx.thy.module.start.service.UserService;
import com.xx.thy.module.start.service.impl.UserServaiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserServaiceFactory implements Factory<UserService> {
  private final UserModule module;

  private final Provider<UserServaiceImpl> userServaiceProvider;

  public UserModule_ProvidesUserServaiceFactory(
      UserModule module, Provider<UserServaiceImpl> userServaiceProvider) {
    this.module = module;
    this.userServaiceProvider = userServaiceProvider;
  }

  @Override
  public UserService get() {
    return Preconditions.checkNotNull(
        module.providesUserServaice(userServaiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that wraps the module and provider and returns them as the Factory interface
   * type.
   */
  public static Factory<UserService> create(
      UserModule module, Provider<UserServaiceImpl> userServaiceProvider) {
    return new UserModule_ProvidesUserServaiceFactory(module, userServaiceProvider);
  }
}
