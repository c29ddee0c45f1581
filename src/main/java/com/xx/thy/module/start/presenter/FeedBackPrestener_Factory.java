/*
 * Builds FeedBackPrestener instances on request. Each get call makes a new presenter and runs the
 * stored members injector on it before returning it, so userService is already assigned.
 */
package com.xx.thy.module.start.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedBackPrestener_Factory implements Factory<FeedBackPrestener> {
  /**
   * Used on every get call to fill the presenter's userService field.
   */
  private final MembersInjector<FeedBackPrestener> feedBackPrestenerMembersInjector;

  public FeedBackPrestener_Factory(
      MembersInjector<FeedBackPrestener> feedBackPrestenerMembersInjector) {
    this.feedBackPrestenerMembersInjector = feedBackPrestenerMembersInjector;
  }

  @Override
  public FeedBackPrestener get() {
    // The presenter is injected immediately after it is constructed, so callers receive it with
    // its field set.
    return MembersInjectors.injectMembers(feedBackPrestenerMembersInjector, new FeedBackPrestener());
  }

  public static Factory<FeedBackPrestener> create(
      MembersInjector<FeedBackPrestener> feedBackPrestenerMembersInjector) {
    return new FeedBackPrestener_Factory(feedBackPrestenerMembersInjector);
  }
}
