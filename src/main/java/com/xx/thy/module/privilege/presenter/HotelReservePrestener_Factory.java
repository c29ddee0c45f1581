/*
 * Produces HotelReservePrestener instances on demand. Each get call constructs a new presenter,
 * lets the members injector fill its service field and returns that instance, so callers never
 * receive a shared presenter from this factory. The static create only builds the factory around
 * the given injector.
 */
package com.xx.thy.module.privilege.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HotelReservePrestener_Factory implements Factory<HotelReservePrestener> {
  private final MembersInjector<HotelReservePrestener> hotelReservePrestenerMembersInjector;

  public HotelReservePrestener_Factory(
      MembersInjector<HotelReservePrestener> hotelReservePrestenerMembersInjector) {
    this.hotelReservePrestenerMembersInjector = hotelReservePrestenerMembersInjector;
  }

  @Override
  public HotelReservePrestener get() {
    return MembersInjectors.injectMembers(
        hotelReservePrestenerMembersInjector, new HotelReservePrestener());
  }

  public static Factory<HotelReservePrestener> create(
      MembersInjector<HotelReservePrestener> hotelReservePrestenerMembersInjector) {
    return new HotelReservePrestener_Factory(hotelReservePrestenerMembersInjector);
  }
}
