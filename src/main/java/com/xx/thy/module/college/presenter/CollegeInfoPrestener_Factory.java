/*
 * Dagger factory that builds a CollegeInfoPrestener with its no-argument constructor and then
 * fills its injected fields through the supplied members injector.
 */
package com.xx.thy.module.college.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CollegeInfoPrestener_Factory implements Factory<CollegeInfoPrestener> {
  private final MembersInjector<CollegeInfoPrestener> collegeInfoPrestenerMembersInjector;

  public CollegeInfoPrestener_Factory(
      MembersInjector<CollegeInfoPrestener> collegeInfoPrestenerMembersInjector) {
    this.collegeInfoPrestenerMembersInjector = collegeInfoPrestenerMembersInjector;
  }

  /**
   * Each call returns a new presenter, so callers never share one. The service field is already
   * set when the object is returned.
   */
  @Override
  public CollegeInfoPrestener get() {
    return MembersInjectors.injectMembers(
        collegeInfoPrestenerMembersInjector, new CollegeInfoPrestener());
  }

  public static Factory<CollegeInfoPrestener> create(
      MembersInjector<CollegeInfoPrestener> collegeInfoPrestenerMembersInjector) {
    return new CollegeInfoPrestener_Factory(collegeInfoPrestenerMembersInjector);
  }
}
