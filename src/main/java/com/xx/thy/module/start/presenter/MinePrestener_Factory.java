/*
 * Produces MinePrestener instances. Each get call builds a new presenter and runs the stored
 * members injector, so userService is set before the presenter is returned.
 */
package com.xx.thy.module.start.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MinePrestener_Factory implements Factory<MinePrestener> {
  /**
   * Fills the presenter's userService field on every get call.
   */
  private final MembersInjector<MinePrestener> minePrestenerMembersInjector;

  public MinePrestener_Factory(MembersInjector<MinePrestener> minePrestenerMembersInjector) {
    this.minePrestenerMembersInjector = minePrestenerMembersInjector;
  }

  @Override
  public MinePrestener get() {
    // The instance is injected before it is returned, so it is ready for userDetail and
    // findUnreadMsgCount.
    return MembersInjectors.injectMembers(minePrestenerMembersInjector, new MinePrestener());
  }

  public static Factory<MinePrestener> create(
      MembersInjector<MinePrestener> minePrestenerMembersInjector) {
    return new MinePrestener_Factory(minePrestenerMembersInjector);
  }
}
