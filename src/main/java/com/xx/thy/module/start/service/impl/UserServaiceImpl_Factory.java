/*
 * Supplies UserServaiceImpl instances to the injector. get builds a new object with the
 * no-argument constructor, then passes it through the stored members injector, so its repository
 * field is set before it is returned. Each call yields a fresh instance.
 */
package com.xx.thy.module.start.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserServaiceImpl_Factory implements Factory<UserServaiceImpl> {
  private final MembersInjector<UserServaiceImpl> userServaiceImplMembersInjector;

  public UserServaiceImpl_Factory(MembersInjector<UserServaiceImpl> userServaiceImplMembersInjector) {
    this.userServaiceImplMembersInjector = userServaiceImplMembersInjector;
  }

  @Override
  public UserServaiceImpl get() {
    return MembersInjectors.injectMembers(
        userServaiceImplMembersInjector, new UserServaiceImpl());
  }

  public static Factory<UserServaiceImpl> create(
      MembersInjector<UserServaiceImpl> userServaiceImplMembersInjector) {
    return new UserServaiceImpl_Factory(userServaiceImplMembersInjector);
  }
}
