/*
 * Sets PublicServiceImpl's publicRepository field from a Provider. Each injection asks the
 * provider again, so whether instances share one repository depends on how the provider is scoped.
 */
package com.xx.thy.module.mine.service.impl;

import com.xx.thy.data.repository.PublicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicServiceImpl_MembersInjector implements MembersInjector<PublicServiceImpl> {
  private final Provider<PublicRepository> publicRepositoryProvider;

  public PublicServiceImpl_MembersInjector(Provider<PublicRepository> publicRepositoryProvider) {  
    this.publicRepositoryProvider = publicRepositoryProvider;
  }

  public static MembersInjector<PublicServiceImpl> create(Provider<PublicRepository> publicRepositoryProvider) {
    return new PublicServiceImpl_MembersInjector(publicRepositoryProvider);
  }

  @Override
  public void injectMembers(PublicServiceImpl instance) {
    // A null target is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.publicRepository = publicRepositoryProvider.get();
  }

  /**
   * Static variant that injects only this field; unlike injectMembers it performs no null check.
   */
  public static void injectPublicRepository(PublicServiceImpl instance, Provider<PublicRepository> publicRepositoryProvider) {
    instance.publicRepository = publicRepositoryProvider.get();
  }
}
