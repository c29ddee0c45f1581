package com.xx.thy.module.privilege.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds VipHotelPrestener instances for Dagger. get creates a presenter with the no-argument
 * constructor and then applies the stored members injector, so the returned presenter has both
 * service fields set. Every call returns a new presenter.
 */
public final class VipHotelPrestener_Factory implements Factory<VipHotelPrestener> {
  private final MembersInjector<VipHotelPrestener> vipHotelPrestenerMembersInjector;

  public VipHotelPrestener_Factory(MembersInjector<VipHotelPrestener> vipHotelPrestenerMembersInjector) {

    this.vipHotelPrestenerMembersInjector = vipHotelPrestenerMembersInjector;
  }

  @Override
  public VipHotelPrestener get() {
    return MembersInjectors.injectMembers(
        vipHotelPrestenerMembersInjector, new VipHotelPrestener());
  }

  public static Factory<VipHotelPrestener> create(MembersInjector<VipHotelPrestener> vipHotelPrestenerMembersInjector) {
    return new VipHotelPrestener_Factory(vipHotelPrestenerMembersInjector);
  }
}
