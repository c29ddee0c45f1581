/*
 * Produces LoginPrestener instances. Each get call builds a new presenter and runs the stored
 * members injector on it before returning it.
 */
package com.xx.thy.module.start.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPrestener_Factory implements Factory<LoginPrestener> {
  /**
   * Fills userService on each instance this factory builds.
   */
  private final MembersInjector<LoginPrestener> loginPrestenerMembersInjector;

  public LoginPrestener_Factory(MembersInjector<LoginPrestener> loginPrestenerMembersInjector) {
    this.loginPrestenerMembersInjector = loginPrestenerMembersInjector;
  }

  @Override
  public LoginPrestener get() {
    // Injection happens before return, so userLogin can be called on the result.
    return MembersInjectors.injectMembers(loginPrestenerMembersInjector, new LoginPrestener());
  }

  public static Factory<LoginPrestener> create(
      MembersInjector<LoginPrestener> loginPrestenerMembersInjector) {
    return new LoginPrestener_Factory(loginPrestenerMembersInjector);
  }
}
