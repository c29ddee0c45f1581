/*
 * Returns a fresh HotelDetailPrestener from every get call. It constructs one with the no-argument
 * constructor, passes it through the members injector so its service field is set, and returns
 * that same instance. The static create only wraps the injector and does no injection itself.
 */
package com.xx.thy.module.privilege.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HotelDetailPrestener_Factory implements Factory<HotelDetailPrestener> {
  private final MembersInjector<HotelDetailPrestener> hotelDetailPrestenerMembersInjector;

  public HotelDetailPrestener_Factory(
      MembersInjector<HotelDetailPrestener> hotelDetailPrestenerMembersInjector) {
    this.hotelDetailPrestenerMembersInjector = hotelDetailPrestenerMembersInjector;
  }

  @Override
  public HotelDetailPrestener get() {
    return MembersInjectors.injectMembers(
        hotelDetailPrestenerMembersInjector, new HotelDetailPrestener());
  }

  public static Factory<HotelDetailPrestener> create(
      MembersInjector<HotelDetailPrestener> hotelDetailPrestenerMembersInjector) {
    return new HotelDetailPrestener_Factory(hotelDetailPrestenerMembersInjector);
  }
}
