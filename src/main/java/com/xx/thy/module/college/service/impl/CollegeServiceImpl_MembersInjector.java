/*
 * Assigns the three repository fields of an existing CollegeServiceImpl from their providers. It
 * sets all three at once through injectMembers, or one at a time through the static inject
 * methods. It writes the package-visible fields directly, which works because it shares the
 * service's package. The providers are stored at construction and queried again on every
 * injection.
 */
package com.xx.thy.module.college.service.impl;

import com.xx.thy.data.repository.CollegeModuleRepository;
import com.xx.thy.data.repository.OrderRepository;
import com.xx.thy.data.repository.PublicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeServiceImpl_MembersInjector implements MembersInjector<CollegeServiceImpl> {
  /**
   * Supplies the repository field behind the module's activity, index, category and favorite
   * calls.
   */
  private final Provider<CollegeModuleRepository> repositoryProvider;

  private final Provider<PublicRepository> publicRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public CollegeServiceImpl_MembersInjector(
      Provider<CollegeModuleRepository> repositoryProvider,
      Provider<PublicRepository> publicRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<CollegeServiceImpl> create(
      Provider<CollegeModuleRepository> repositoryProvider,
      Provider<PublicRepository> publicRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CollegeServiceImpl_MembersInjector(
        repositoryProvider, publicRepositoryProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(CollegeServiceImpl instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked in turn: repository, then publicRepository, then orderRepository. If
    // one get throws, the fields already set stay assigned and the later ones stay unset.
    instance.repository = repositoryProvider.get();
    instance.publicRepository = publicRepositoryProvider.get();
    instance.orderRepository = orderRepositoryProvider.get();

  }

  /**
   * Each static inject method sets a single field from a provider passed on that call and leaves
   * the other two fields untouched.
   */
  public static void injectRepository(CollegeServiceImpl instance,
      Provider<CollegeModuleRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectPublicRepository(CollegeServiceImpl instance,
      Provider<PublicRepository> publicRepositoryProvider) {
    instance.publicRepository = publicRepositoryProvider.get();
  }

  public static void injectOrderRepository(CollegeServiceImpl instance,
      Provider<OrderRepository> orderRepositoryProvider) {
    instance.orderRepository = orderRepositoryProvider.get();
  }
}
