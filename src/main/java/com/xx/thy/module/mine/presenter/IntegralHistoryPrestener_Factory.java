/*
 * Supplies IntegralHistoryPrestener instances: get() builds one with the no-argument constructor,
 * lets the stored members injector fill its service field, and returns that same object.
 */
package com.xx.thy.module.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IntegralHistoryPrestener_Factory implements Factory<IntegralHistoryPrestener> {
  /**
   * Applied to every instance get() creates; it is the only source of the presenter's service
   * dependency here.
   */
  private final MembersInjector<IntegralHistoryPrestener>
      integralHistoryPrestenerMembersInjector;

  public IntegralHistoryPrestener_Factory(
      MembersInjector<IntegralHistoryPrestener> integralHistoryPrestenerMembersInjector) {
    this.integralHistoryPrestenerMembersInjector = integralHistoryPrestenerMembersInjector;
  }

  @Override
  public IntegralHistoryPrestener get() {
    // No caching: every call returns a fresh presenter.
    return MembersInjectors.injectMembers(
        integralHistoryPrestenerMembersInjector, new IntegralHistoryPrestener());
  }

  public static Factory<IntegralHistoryPrestener> create(
      MembersInjector<IntegralHistoryPrestener> integralHistoryPrestenerMembersInjector) {
    return new IntegralHistoryPrestener_Factory(integralHistoryPrestenerMembersInjector);
  }
}
