/*
 * Dagger factory for PublicServiceImpl. get() builds an instance with the no-argument constructor
 * and then runs the members injector on it, so the repository field is set before the object is
 * returned.
 */
package com.xx.thy.module.mine.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublicServiceImpl_Factory implements Factory<PublicServiceImpl> {
  private final MembersInjector<PublicServiceImpl> publicServiceImplMembersInjector;

  public PublicServiceImpl_Factory(MembersInjector<PublicServiceImpl> publicServiceImplMembersInjector) {  
    this.publicServiceImplMembersInjector = publicServiceImplMembersInjector;
  }

  @Override
  public PublicServiceImpl get()  {  
    // Each call yields a new instance; MembersInjectors.injectMembers injects it and returns that
    // same object.
    return MembersInjectors.injectMembers(
        publicServiceImplMembersInjector, new PublicServiceImpl());
  }

  public static Factory<PublicServiceImpl> create(
      MembersInjector<PublicServiceImpl> publicServiceImplMembersInjector) {
    return new PublicServiceImpl_Factory(publicServiceImplMembersInjector);
  }
}
