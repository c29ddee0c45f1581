/*
 * Fills the repository field of an existing UserServaiceImpl from a Provider of UserRepository.
 * injectMembers rejects a null instance before asking the provider. Each injection calls the
 * provider again, so that provider decides whether instances share one repository.
 */
package com.xx.thy.module.start.service.impl;

import com.xx.thy.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserServaiceImpl_MembersInjector implements MembersInjector<UserServaiceImpl> {
  private final Provider<UserRepository> repositoryProvider;

  public UserServaiceImpl_MembersInjector(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserServaiceImpl> create(Provider<UserRepository> repositoryProvider) {
    return new UserServaiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UserServaiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  /**
   * Static variant without the null check: a null instance fails on the field write instead.
   */
  public static void injectRepository(UserServaiceImpl instance, Provider<UserRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
