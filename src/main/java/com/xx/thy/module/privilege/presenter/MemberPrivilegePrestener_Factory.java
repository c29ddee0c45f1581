/*
 * Supplies MemberPrivilegePrestener instances to Dagger. Each get() constructs a new presenter and
 * passes it through the stored members injector, which fills its service fields before the
 * presenter is returned. The static create() wraps an injector in a new factory.
 */
package com.xx.thy.module.privilege.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MemberPrivilegePrestener_Factory implements Factory<MemberPrivilegePrestener> {
  private final MembersInjector<MemberPrivilegePrestener> memberPrivilegePrestenerMembersInjector;

  public MemberPrivilegePrestener_Factory(
      MembersInjector<MemberPrivilegePrestener> memberPrivilegePrestenerMembersInjector) {
    this.memberPrivilegePrestenerMembersInjector = memberPrivilegePrestenerMembersInjector;
  }

  @Override
  public MemberPrivilegePrestener get() {
    return MembersInjectors.injectMembers(
        memberPrivilegePrestenerMembersInjector, new MemberPrivilegePrestener());
  }

  public static Factory<MemberPrivilegePrestener> create(
      MembersInjector<MemberPrivilegePrestener> memberPrivilegePrestenerMembersInjector) {
    return new MemberPrivilegePrestener_Factory(memberPrivilegePrestenerMembersInjector);
  }
}
