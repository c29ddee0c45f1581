/*
 * Supplies RegisterPrestener instances to Dagger. Each get() builds a new presenter with the
 * no-arg constructor and then runs the held MembersInjector on it, so the object returned already
 * has userService set. create is a static shorthand for the constructor.
 */
package com.xx.thy.module.start.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterPrestener_Factory implements Factory<RegisterPrestener> {
  private final MembersInjector<RegisterPrestener> registerPrestenerMembersInjector;

  public RegisterPrestener_Factory(
      MembersInjector<RegisterPrestener> registerPrestenerMembersInjector) {
    this.registerPrestenerMembersInjector = registerPrestenerMembersInjector;
  }

  @Override
  public RegisterPrestener get() {
    return MembersInjectors.injectMembers(
        registerPrestenerMembersInjector, new RegisterPrestener());
  }

  public static Factory<RegisterPrestener> create(
      MembersInjector<RegisterPrestener> registerPrestenerMembersInjector) {
    return new RegisterPrestener_Factory(registerPrestenerMembersInjector);
  }
}
