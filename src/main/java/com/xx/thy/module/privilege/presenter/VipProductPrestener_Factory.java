package com.xx.thy.module.privilege.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds VipProductPrestener instances for Dagger. get creates a presenter with the no-argument
 * constructor and then runs the stored members injector on it, so the returned presenter already
 * holds its HotelService. Each call returns a separate presenter.
 */
public final class VipProductPrestener_Factory implements Factory<VipProductPrestener> {
  private final MembersInjector<VipProductPrestener> vipProductPrestenerMembersInjector;

  public VipProductPrestener_Factory(
      MembersInjector<VipProductPrestener> vipProductPrestenerMembersInjector) {
    this.vipProductPrestenerMembersInjector = vipProductPrestenerMembersInjector;
  }

  @Override
  public VipProductPrestener get() {
    return MembersInjectors.injectMembers(
        vipProductPrestenerMembersInjector, new VipProductPrestener());
  }

  public static Factory<VipProductPrestener> create(
      MembersInjector<VipProductPrestener> vipProductPrestenerMembersInjector) {
    return new VipProductPrestener_Factory(vipProductPrestenerMembersInjector);
  }
}
