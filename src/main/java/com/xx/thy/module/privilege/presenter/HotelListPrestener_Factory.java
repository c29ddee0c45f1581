/*
 * Supplies HotelListPrestener instances: get creates a new presenter with the no-argument
 * constructor, runs the members injector over it to set service, and returns it. No two get calls
 * share a presenter, and create just wraps the injector.
 */
package com.xx.thy.module.privilege.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HotelListPrestener_Factory implements Factory<HotelListPrestener> {
  private final MembersInjector<HotelListPrestener> hotelListPrestenerMembersInjector;

  public HotelListPrestener_Factory(MembersInjector<HotelListPrestener> hotelListPrestenerMembersInjector) {
    this.hotelListPrestenerMembersInjector = hotelListPrestenerMembersInjector;
  }

  @Override
  public HotelListPrestener get() {
    return MembersInjectors.injectMembers(hotelListPrestenerMembersInjector, new HotelListPrestener());
  }

  public static Factory<HotelListPrestener> create(MembersInjector<HotelListPrestener> hotelListPrestenerMembersInjector) {
    return new HotelListPrestener_Factory(hotelListPrestenerMembersInjector);
  }
}
