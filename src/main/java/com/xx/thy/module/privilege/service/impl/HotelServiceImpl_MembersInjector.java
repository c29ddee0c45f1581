/*
 * Fills the repository field of a HotelServiceImpl from a Provider. Each injection calls get on
 * the provider, so whether instances share one repository depends on that provider's scope.
 */
package com.xx.thy.module.privilege.service.impl;

import com.xx.thy.data.repository.HotelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelServiceImpl_MembersInjector
    implements MembersInjector<HotelServiceImpl> {
  private final Provider<HotelRepository> repositoryProvider;

  public HotelServiceImpl_MembersInjector(Provider<HotelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HotelServiceImpl> create(Provider<HotelRepository> repositoryProvider) {
    return new HotelServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(HotelServiceImpl instance) {
    // Rejects null up front with a clear message rather than failing later on the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static form that sets only the field, without the null check that injectMembers performs.
   */
  public static void injectRepository(HotelServiceImpl instance, Provider<HotelRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
