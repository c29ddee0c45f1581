/*
 * Dagger factory that builds a CollegePrestener with its no-argument constructor and then fills
 * its injected fields through the supplied members injector.
 */
package com.xx.thy.module.college.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CollegePrestener_Factory implements Factory<CollegePrestener> {
  private final MembersInjector<CollegePrestener> collegePrestenerMembersInjector;

  public CollegePrestener_Factory(
      MembersInjector<CollegePrestener> collegePrestenerMembersInjector) {
    this.collegePrestenerMembersInjector = collegePrestenerMembersInjector;
  }

  /**
   * Each call returns a new presenter, so callers never share one. The service field is already
   * set on return.
   */
  @Override
  public CollegePrestener get() {
    return MembersInjectors.injectMembers(collegePrestenerMembersInjector, new CollegePrestener());
  }

  public static Factory<CollegePrestener> create(
      MembersInjector<CollegePrestener> collegePrestenerMembersInjector) {
    return new CollegePrestener_Factory(collegePrestenerMembersInjector);
  }
}
