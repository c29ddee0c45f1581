package com.xx.thy.module.privilege.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds VipRetaurantPrestener instances for Dagger. get creates a presenter with the no-argument
 * constructor and then runs the stored members injector, so the returned presenter has both its
 * HotelService and its PublicService set. Each get call yields a new presenter.
 */
public final class VipRetaurantPrestener_Factory implements Factory<VipRetaurantPrestener> {
  private final MembersInjector<VipRetaurantPrestener> vipRetaurantPrestenerMembersInjector;

  public VipRetaurantPrestener_Factory(
      MembersInjector<VipRetaurantPrestener> vipRetaurantPrestenerMembersInjector) {
    this.vipRetaurantPrestenerMembersInjector = vipRetaurantPrestenerMembersInjector;
  }

  @Override
  public VipRetaurantPrestener get() {
    return MembersInjectors.injectMembers(
        vipRetaurantPrestenerMembersInjector, new VipRetaurantPrestener());
  }

  public static Factory<VipRetaurantPrestener> create(
      MembersInjector<VipRetaurantPrestener> vipRetaurantPrestenerMembersInjector) {
    return new VipRetaurantPrestener_Factory(vipRetaurantPrestenerMembersInjector);
  }
}
