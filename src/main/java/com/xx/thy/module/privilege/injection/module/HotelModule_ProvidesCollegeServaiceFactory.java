/*
 * Dagger factory that yields a CollegeService: get asks its provider for a CollegeServiceImpl,
 * passes it to HotelModule.providesCollegeServaice and null-checks the result. Each get call
 * repeats that chain, so whether instances are shared depends on the supplied provider.
 */
package com.xx.thy.module.privilege.injection.module;

import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelModule_ProvidesCollegeServaiceFactory implements Factory<CollegeService> {
  private final HotelModule module;

  private final Provider<CollegeServiceImpl> collegeServiceProvider;

  public HotelModule_ProvidesCollegeServaiceFactory(
      HotelModule module, Provider<CollegeServiceImpl> collegeServiceProvider) {
    this.module = module;
    this.collegeServiceProvider = collegeServiceProvider;
  }

  @Override
  public CollegeService get() {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // rather than reaching the consumer.
    return Preconditions.checkNotNull(
        module.providesCollegeServaice(collegeServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollegeService> create(
      HotelModule module, Provider<CollegeServiceImpl> collegeServiceProvider) {
    return new HotelModule_ProvidesCollegeServaiceFactory(module, collegeServiceProvider);
  }
}
