/*
 * Supplies CollegeService on each request. get() takes a CollegeServiceImpl from its provider,
 * passes it through UserModule.providesCollegeServaice and throws a NullPointerException with the
 * shown message if the result is null. Nothing is cached here, so each call yields whatever the
 * provider and module return at that moment.
 */
package com.xx.thy.module.start.injection.module;

import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesCollegeServaiceFactory
    implements Factory<CollegeService> {
  private final UserModule module;

  private final Provider<CollegeServiceImpl> collegeServiceProvider;

  public UserModule_ProvidesCollegeServaiceFactory(
      UserModule module, Provider<CollegeServiceImpl> collegeServiceProvider) {
    this.module = module;
    this.collegeServiceProvider = collegeServiceProvider;
  }

  @Override
  public CollegeService get() {
    return Preconditions.checkNotNull(
        module.providesCollegeServaice(collegeServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that returns the Factory interface type, so callers don't depend on this
   * concrete class.
   */
  public static Factory<CollegeService> create(
      UserModule module, Provider<CollegeServiceImpl> collegeServiceProvider) {
    return new UserModule_ProvidesCollegeServaiceFactory(module, collegeServiceProvider);
  }
}
