/*
 * Dagger factory that builds a CollegeListPrestener with its no-argument constructor and then
 * fills its injected fields through the supplied members injector.
 */
package com.xx.thy.module.college.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CollegeListPrestener_Factory implements Factory<CollegeListPrestener> {
  private final MembersInjector<CollegeListPrestener> collegeListPrestenerMembersInjector;

  public CollegeListPrestener_Factory(
      MembersInjector<CollegeListPrestener> collegeListPrestenerMembersInjector) {
    this.collegeListPrestenerMembersInjector = collegeListPrestenerMembersInjector;
  }

  /**
   * Each call returns a new presenter, so callers never share one. The service field is already
   * set when the object is returned.
   */
  @Override
  public CollegeListPrestener get() {
    return MembersInjectors.injectMembers(
        collegeListPrestenerMembersInjector, new CollegeListPrestener());
  }

  public static Factory<CollegeListPrestener> create(
      MembersInjector<CollegeListPrestener> collegeListPrestenerMembersInjector) {
    return new CollegeListPrestener_Factory(collegeListPrestenerMembersInjector);
  }
}
