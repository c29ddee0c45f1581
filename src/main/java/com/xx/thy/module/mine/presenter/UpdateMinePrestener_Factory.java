/*
 * Supplies UpdateMinePrestener instances: get() constructs one with the no-argument constructor
 * and runs the stored members injector on it, which sets both of its service fields before the
 * presenter is returned.
 */
package com.xx.thy.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateMinePrestener_Factory implements Factory<UpdateMinePrestener> {
  private final MembersInjector<UpdateMinePrestener> updateMinePrestenerMembersInjector;

  public UpdateMinePrestener_Factory(
      MembersInjector<UpdateMinePrestener> updateMinePrestenerMembersInjector) {
    this.updateMinePrestenerMembersInjector = updateMinePrestenerMembersInjector;
  }

  @Override
  public UpdateMinePrestener get() {
    // A new presenter is built on every call; none is shared.
    return MembersInjectors.injectMembers(
        updateMinePrestenerMembersInjector, new UpdateMinePrestener());
  }

  public static Factory<UpdateMinePrestener> create(
      MembersInjector<UpdateMinePrestener> updateMinePrestenerMembersInjector) {
    return new UpdateMinePrestener_Factory(updateMinePrestenerMembersInjector);
  }
}
