/*
 * Dagger factory that yields a HotelService: get pulls a HotelServiceImpl from its provider, hands
 * it to HotelModule.providesHotelServaice and null-checks the result. Because a Factory is a
 * Provider, it can be passed where the presenter injectors take a Provider<HotelService>.
 */
package com.xx.thy.module.privilege.injection.module;

import com.xx.thy.module.privilege.service.HotelService;
import com.xx.thy.module.privilege.service.impl.HotelServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelModule_ProvidesHotelServaiceFactory implements Factory<HotelService> {
  private final HotelModule module;

  private final Provider<HotelServiceImpl> hotelServiceProvider;

  public HotelModule_ProvidesHotelServaiceFactory(
      HotelModule module, Provider<HotelServiceImpl> hotelServiceProvider) {
    this.module = module;
    this.hotelServiceProvider = hotelServiceProvider;
  }

  @Override
  public HotelService get() {
    // A null returned by the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesHotelServaice(hotelServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotelService> create(
      HotelModule module, Provider<HotelServiceImpl> hotelServiceProvider) {
    return new HotelModule_ProvidesHotelServaiceFactory(module, hotelServiceProvider);
  }
}
