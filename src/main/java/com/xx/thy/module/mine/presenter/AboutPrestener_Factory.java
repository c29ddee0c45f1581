/*
 * Supplies AboutPrestener instances: get() builds a presenter with its no-argument constructor and
 * runs the stored members injector on it, so the returned object already has its service set.
 */
package com.xx.thy.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutPrestener_Factory implements Factory<AboutPrestener> {
  private final MembersInjector<AboutPrestener> aboutPrestenerMembersInjector;

  public AboutPrestener_Factory(MembersInjector<AboutPrestener> aboutPrestenerMembersInjector) {
    this.aboutPrestenerMembersInjector = aboutPrestenerMembersInjector;
  }

  @Override
  public AboutPrestener get() {
    // Each call yields a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(aboutPrestenerMembersInjector, new AboutPrestener());
  }

  public static Factory<AboutPrestener> create(
      MembersInjector<AboutPrestener> aboutPrestenerMembersInjector) {
    return new AboutPrestener_Factory(aboutPrestenerMembersInjector);
  }
}
