/*
 * Fills the service field of an existing TopicDetailPresenter from a CollegeService provider. The
 * field is package-visible, so this class can assign it directly because it shares the presenter's
 * package.
 */
package com.xx.thy.module.college.presenter.view;

import com.xx.thy.module.college.service.CollegeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailPresenter_MembersInjector implements MembersInjector<TopicDetailPresenter> {

  private final Provider<CollegeService> serviceProvider;

  public TopicDetailPresenter_MembersInjector(Provider<CollegeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<TopicDetailPresenter> create(Provider<CollegeService> serviceProvider) {
    return new TopicDetailPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(TopicDetailPresenter instance) {
    // A null target fails at once with a NullPointerException rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether presenters share one CollegeService
    // depends on how the provider is scoped.
    instance.service = serviceProvider.get();

  }

  /**
   * Static variant that takes the provider as an argument on each call instead of using a stored
   * one.
   */
  public static void injectService(TopicDetailPresenter instance,
      Provider<CollegeService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
