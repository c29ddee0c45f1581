/*
 * Supplies UpdatePwdPrestener instances to Dagger. Each get() creates a new presenter with the
 * no-arg constructor and then applies the held MembersInjector, so the result already has
 * userService filled. create is a static shorthand for the constructor.
 */
package com.xx.thy.module.start.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdatePwdPrestener_Factory implements Factory<UpdatePwdPrestener> {
  private final MembersInjector<UpdatePwdPrestener> updatePwdPrestenerMembersInjector;

  public UpdatePwdPrestener_Factory(
      MembersInjector<UpdatePwdPrestener> updatePwdPrestenerMembersInjector) {
    this.updatePwdPrestenerMembersInjector = updatePwdPrestenerMembersInjector;
  }

  @Override
  public UpdatePwdPrestener get() {
    return MembersInjectors.injectMembers(
        updatePwdPrestenerMembersInjector, new UpdatePwdPrestener());
  }

  public static Factory<UpdatePwdPrestener> create(
      MembersInjector<UpdatePwdPrestener> updatePwdPrestenerMembersInjector) {
    return new UpdatePwdPrestener_Factory(updatePwdPrestenerMembersInjector);
  }
}
