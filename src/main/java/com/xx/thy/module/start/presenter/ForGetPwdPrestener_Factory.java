/*
 * Creates ForGetPwdPrestener instances. Each get call builds a new presenter and runs the stored
 * members injector on it, so userService is set before the instance is handed out.
 */
package com.xx.thy.module.start.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForGetPwdPrestener_Factory implements Factory<ForGetPwdPrestener> {
  /**
   * Used on every get call to fill the presenter's fields.
   */
  private final MembersInjector<ForGetPwdPrestener> forGetPwdPrestenerMembersInjector;

  public ForGetPwdPrestener_Factory(
      MembersInjector<ForGetPwdPrestener> forGetPwdPrestenerMembersInjector) {
    this.forGetPwdPrestenerMembersInjector = forGetPwdPrestenerMembersInjector;
  }

  @Override
  public ForGetPwdPrestener get() {
    // The object is injected right after construction, so a returned presenter is ready for
    // forgetPwd.
    return MembersInjectors.injectMembers(forGetPwdPrestenerMembersInjector, new ForGetPwdPrestener());
  }

  public static Factory<ForGetPwdPrestener> create(
      MembersInjector<ForGetPwdPrestener> forGetPwdPrestenerMembersInjector) {
    return new ForGetPwdPrestener_Factory(forGetPwdPrestenerMembersInjector);
  }
}
