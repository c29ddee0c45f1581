/*
 * Fills the three @Inject fields of RetaurantInfoPrestener, the CollegeService, HotelService and
 * PublicService references, from Dagger Providers. injectMembers sets all three at once, while the
 * static injectCollegeService, injectService and injectPublicService each set a single field from
 * a provider passed in. The providers are stored at construction and asked again on every
 * injection. Whether presenters share service instances therefore depends on what those providers
 * return.
 */
package com.xx.thy.module.privilege.presenter;

import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.privilege.service.HotelService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetaurantInfoPrestener_MembersInjector
    implements MembersInjector<RetaurantInfoPrestener> {
  private final Provider<CollegeService> collegeServiceProvider;

  private final Provider<HotelService> serviceProvider;

  private final Provider<PublicService> publicServiceProvider;

  public RetaurantInfoPrestener_MembersInjector(
      Provider<CollegeService> collegeServiceProvider,
      Provider<HotelService> serviceProvider,
      Provider<PublicService> publicServiceProvider) {
    this.collegeServiceProvider = collegeServiceProvider;
    this.serviceProvider = serviceProvider;
    this.publicServiceProvider = publicServiceProvider;
  }

  public static MembersInjector<RetaurantInfoPrestener> create(
      Provider<CollegeService> collegeServiceProvider,
      Provider<HotelService> serviceProvider,
      Provider<PublicService> publicServiceProvider) {
    return new RetaurantInfoPrestener_MembersInjector(
        collegeServiceProvider, serviceProvider, publicServiceProvider);
  }

  @Override
  public void injectMembers(RetaurantInfoPrestener instance) {
    // A null target throws NullPointerException before any provider is called, so no field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in a fixed order with collegeService first; if a provider throws, the
    // fields after it stay unassigned.
    instance.collegeService = collegeServiceProvider.get();
    instance.service = serviceProvider.get();
    instance.publicService = publicServiceProvider.get();
  }

  public static void injectCollegeService(
      RetaurantInfoPrestener instance, Provider<CollegeService> collegeServiceProvider) {
    instance.collegeService = collegeServiceProvider.get();
  }

  public static void injectService(
      RetaurantInfoPrestener instance, Provider<HotelService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectPublicService(
      RetaurantInfoPrestener instance, Provider<PublicService> publicServiceProvider) {
    instance.publicService = publicServiceProvider.get();
  }
}
