/*
 * Builds TopicDetailPresenter instances for Dagger. Each get call constructs a fresh presenter and
 * passes it through the stored members injector, so its service field is set before the caller
 * receives it.
 */
package com.xx.thy.module.college.presenter.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TopicDetailPresenter_Factory implements Factory<TopicDetailPresenter> {
  private final MembersInjector<TopicDetailPresenter> topicDetailPresenterMembersInjector;

  public TopicDetailPresenter_Factory(
      MembersInjector<TopicDetailPresenter> topicDetailPresenterMembersInjector) {
    this.topicDetailPresenterMembersInjector = topicDetailPresenterMembersInjector;
  }

  @Override
  public TopicDetailPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance, so nothing in the constructor can rely on service.
    return MembersInjectors.injectMembers(
        topicDetailPresenterMembersInjector, new TopicDetailPresenter());
  }

  /**
   * Static creator that wraps the given injector in a new factory.
   */
  public static Factory<TopicDetailPresenter> create(
      MembersInjector<TopicDetailPresenter> topicDetailPresenterMembersInjector) {
    return new TopicDetailPresenter_Factory(topicDetailPresenterMembersInjector);
  }
}
