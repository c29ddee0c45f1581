/*
 * Lets Dagger obtain RetaurantInfoPrestener instances. get() constructs a new presenter on every
 * call and runs the stored members injector on it, so the three service fields are set before the
 * presenter is returned.
 */
package com.xx.thy.module.privilege.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RetaurantInfoPrestener_Factory
    implements Factory<RetaurantInfoPrestener> {
  private final MembersInjector<RetaurantInfoPrestener> retaurantInfoPrestenerMembersInjector;

  public RetaurantInfoPrestener_Factory(
      MembersInjector<RetaurantInfoPrestener> retaurantInfoPrestenerMembersInjector) {
    this.retaurantInfoPrestenerMembersInjector = retaurantInfoPrestenerMembersInjector;
  }

  @Override
  public RetaurantInfoPrestener get() {
    return MembersInjectors.injectMembers(
        retaurantInfoPrestenerMembersInjector, new RetaurantInfoPrestener());
  }

  public static Factory<RetaurantInfoPrestener> create(
      MembersInjector<RetaurantInfoPrestener> retaurantInfoPrestenerMembersInjector) {
    return new RetaurantInfoPrestener_Factory(retaurantInfoPrestenerMembersInjector);
  }
}
