/*
 * Supplies PrivilegeConfigPrestener instances to Dagger. Each get() constructs a new presenter and
 * runs the stored members injector on it, so both service fields are set before the presenter is
 * returned. The static create() wraps an injector in a new factory.
 */
package com.xx.thy.module.privilege.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrivilegeConfigPrestener_Factory implements Factory<PrivilegeConfigPrestener> {
  private final MembersInjector<PrivilegeConfigPrestener> privilegeConfigPrestenerMembersInjector;

  public PrivilegeConfigPrestener_Factory(
      MembersInjector<PrivilegeConfigPrestener> privilegeConfigPrestenerMembersInjector) {
    this.privilegeConfigPrestenerMembersInjector = privilegeConfigPrestenerMembersInjector;
  }

  @Override
  public PrivilegeConfigPrestener get() {
    return MembersInjectors.injectMembers(
        privilegeConfigPrestenerMembersInjector, new PrivilegeConfigPrestener());
  }

  public static Factory<PrivilegeConfigPrestener> create(
      MembersInjector<PrivilegeConfigPrestener> privilegeConfigPrestenerMembersInjector) {
    return new PrivilegeConfigPrestener_Factory(privilegeConfigPrestenerMembersInjector);
  }
}
