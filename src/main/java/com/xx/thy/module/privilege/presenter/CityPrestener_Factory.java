/*
 * Builds a CityPrestener on each get call by running the no-argument constructor and then the
 * members injector, which sets the service field. The injected instance is returned, so every call
 * yields a new, distinct presenter.
 */
package com.xx.thy.module.privilege.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CityPrestener_Factory implements Factory<CityPrestener> {
  private final MembersInjector<CityPrestener> cityPrestenerMembersInjector;

  public CityPrestener_Factory(MembersInjector<CityPrestener> cityPrestenerMembersInjector) {
    this.cityPrestenerMembersInjector = cityPrestenerMembersInjector;
  }

  @Override
  public CityPrestener get() {
    return MembersInjectors.injectMembers(cityPrestenerMembersInjector, new CityPrestener());
  }

  public static Factory<CityPrestener> create(MembersInjector<CityPrestener> cityPrestenerMembersInjector) {
    return new CityPrestener_Factory(cityPrestenerMembersInjector);
  }
}
