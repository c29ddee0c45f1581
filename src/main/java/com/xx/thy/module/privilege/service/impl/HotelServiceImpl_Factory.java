/*
 * Creates HotelServiceImpl instances for Dagger. Each get call builds a new object with the empty
 * constructor and then hands it to the stored members injector, which sets the repository field
 * before the instance is returned.
 */
package com.xx.thy.module.privilege.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HotelServiceImpl_Factory implements Factory<HotelServiceImpl> {
  private final MembersInjector<HotelServiceImpl> hotelServiceImplMembersInjector;

  public HotelServiceImpl_Factory(
      MembersInjector<HotelServiceImpl> hotelServiceImplMembersInjector) {
    this.hotelServiceImplMembersInjector = hotelServiceImplMembersInjector;
  }

  @Override
  public HotelServiceImpl get() {
    return MembersInjectors.injectMembers(
        hotelServiceImplMembersInjector, new HotelServiceImpl());
  }

  public static Factory<HotelServiceImpl> create(
      MembersInjector<HotelServiceImpl> hotelServiceImplMembersInjector) {
    return new HotelServiceImpl_Factory(hotelServiceImplMembersInjector);
  }
}
