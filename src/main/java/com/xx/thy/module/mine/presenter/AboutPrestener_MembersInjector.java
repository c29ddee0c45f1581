/*
 * Sets the service field of an AboutPrestener from a Provider of PublicService, either through the
 * MembersInjector interface or the static injectService helper.
 */
package com.xx.thy.module.mine.presenter;

import com.xx.thy.module.mine.service.PublicService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPrestener_MembersInjector
    implements MembersInjector<AboutPrestener> {
  private final Provider<PublicService> serviceProvider;

  public AboutPrestener_MembersInjector(Provider<PublicService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AboutPrestener> create(
      Provider<PublicService> serviceProvider) {
    return new AboutPrestener_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AboutPrestener instance) {
    // Checked first so a null instance fails with a clear message rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  /**
   * Has no null check; a null instance fails with a NullPointerException on the assignment, after
   * the provider has been called.
   */
  public static void injectService(
      AboutPrestener instance, Provider<PublicService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
