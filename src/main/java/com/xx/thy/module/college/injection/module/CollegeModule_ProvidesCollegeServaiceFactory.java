/*
 * Dagger factory that produces a CollegeService. It asks the CollegeServiceImpl provider for an
 * instance and passes it through CollegeModule's provides method, rejecting a null result.
 */
package com.xx.thy.module.college.injection.module;

import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollegeModule_ProvidesCollegeServaiceFactory
    implements Factory<CollegeService> {
  private final CollegeModule module;

  private final Provider<CollegeServiceImpl> collegeServiceProvider;

  public CollegeModule_ProvidesCollegeServaiceFactory(
      CollegeModule module, Provider<CollegeServiceImpl> collegeServiceProvider) {
    this.module = module;
    this.collegeServiceProvider = collegeServiceProvider;
  }

  /**
   * Each get call asks the implementation provider again, so whether callers share one instance
   * depends on that provider. A null from the module method makes checkNotNull throw with the
   * given message.
   */
  @Override
  public CollegeService get() {
    return Preconditions.checkNotNull(
        module.providesCollegeServaice(collegeServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollegeService> create(
      CollegeModule module, Provider<CollegeServiceImpl> collegeServiceProvider) {
    return new CollegeModule_ProvidesCollegeServaiceFactory(module, collegeServiceProvider);
  }
}
