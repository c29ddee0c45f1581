/*
 * Dagger factory that yields a PublicService: get takes a PublicServiceImpl from its provider,
 * runs it through HotelModule.providesPublicServaice and null-checks the result. The chain runs
 * again on every get call, so instance sharing follows the supplied provider.
 */
package com.xx.thy.module.privilege.injection.module;

import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.mine.service.impl.PublicServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelModule_ProvidesPublicServaiceFactory
    implements Factory<PublicService> {
  private final HotelModule module;

  private final Provider<PublicServiceImpl> publicServiceProvider;

  public HotelModule_ProvidesPublicServaiceFactory(
      HotelModule module, Provider<PublicServiceImpl> publicServiceProvider) {
    this.module = module;
    this.publicServiceProvider = publicServiceProvider;
  }

  @Override
  public PublicService get() {
    // A null from the module method fails here with this NullPointerException message.
    return Preconditions.checkNotNull(
        module.providesPublicServaice(publicServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublicService> create(
      HotelModule module, Provider<PublicServiceImpl> publicServiceProvider) {
    return new HotelModule_ProvidesPublicServaiceFactory(module, publicServiceProvider);
  }
}
