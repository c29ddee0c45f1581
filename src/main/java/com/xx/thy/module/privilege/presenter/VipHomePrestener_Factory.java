/*
 * Builds VipHomePrestener instances for Dagger. get creates a presenter with the no-argument
 * constructor and then runs the stored members injector on it, so the returned presenter already
 * has its service field set. Each get call returns a new presenter.
 */
package com.xx.thy.module.privilege.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VipHomePrestener_Factory implements Factory<VipHomePrestener> {
  private final MembersInjector<VipHomePrestener> vipHomePrestenerMembersInjector;

  public VipHomePrestener_Factory(MembersInjector<VipHomePrestener> vipHomePrestenerMembersInjector) {

    this.vipHomePrestenerMembersInjector = vipHomePrestenerMembersInjector;
  }

  @Override
  public VipHomePrestener get() {
    return MembersInjectors.injectMembers(
        vipHomePrestenerMembersInjector, new VipHomePrestener());
  }

  public static Factory<VipHomePrestener> create(MembersInjector<VipHomePrestener> vipHomePrestenerMembersInjector) {
    return new VipHomePrestener_Factory(vipHomePrestenerMembersInjector);
  }
}
