/*
 * Supplies PublicService on each request. get() takes a PublicServiceImpl from its provider, runs
 * it through UserModule.providesPublicService and throws a NullPointerException with the shown
 * message if the result is null. No instance is cached here, so repeated calls defer entirely to
 * the provider and module.
 */
package com.xx.thy.module.start.injection.module;

import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.mine.service.impl.PublicServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesPublicServiceFactory
    implements Factory<PublicService> {
  private final UserModule module;

  private final Provider<PublicServiceImpl> publicServiceProvider;

  public UserModule_ProvidesPublicServiceFactory(
      UserModule module, Provider<PublicServiceImpl> publicServiceProvider) {
    this.module = module;
    this.publicServiceProvider = publicServiceProvider;
  }

  @Override
  public PublicService get() {
    return Preconditions.checkNotNull(
        module.providesPublicService(publicServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator returning the Factory interface type rather than this concrete class.
   */
  public static Factory<PublicService> create(
      UserModule module, Provider<PublicServiceImpl> publicServiceProvider) {
    return new UserModule_ProvidesPublicServiceFactory(module, publicServiceProvider);
  }
}
