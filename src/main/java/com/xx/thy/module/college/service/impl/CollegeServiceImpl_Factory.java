/*
 * Supplies CollegeServiceImpl instances. get constructs a new object on every call and passes it
 * to the members injector, which sets the three repository fields before the instance is returned.
 */
package com.xx.thy.module.college.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CollegeServiceImpl_Factory implements Factory<CollegeServiceImpl> {
  private final MembersInjector<CollegeServiceImpl> collegeServiceImplMembersInjector;

  public CollegeServiceImpl_Factory(
          MembersInjector<CollegeServiceImpl> collegeServiceImplMembersInjector) {
    this.collegeServiceImplMembersInjector = collegeServiceImplMembersInjector;
  }

  @Override
  public CollegeServiceImpl get() {
    // Injection must follow construction because the repositories are fields, not constructor
    // arguments.
    return MembersInjectors.injectMembers(
            collegeServiceImplMembersInjector, new CollegeServiceImpl());
  }

  /**
   * Static creator that wraps the given injector.
   */
  public static Factory<CollegeServiceImpl> create(
          MembersInjector<CollegeServiceImpl> collegeServiceImplMembersInjector) {
    return new CollegeServiceImpl_Factory(collegeServiceImplMembersInjector);
  }
}
