/*
 * Supplies CollectionPrestener instances to the injection graph. Each get call builds a new
 * presenter with the empty constructor and then runs the stored members injector on it, so the
 * service fields are set before the instance is returned.
 */
package com.xx.thy.module.start.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CollectionPrestener_Factory implements Factory<CollectionPrestener> {
  /**
   * Sets the presenter's injected fields, and is kept for the factory's lifetime.
   */
  private final MembersInjector<CollectionPrestener> collectionPrestenerMembersInjector;

  public CollectionPrestener_Factory(
      MembersInjector<CollectionPrestener> collectionPrestenerMembersInjector) {
    this.collectionPrestenerMembersInjector = collectionPrestenerMembersInjector;
  }

  @Override
  public CollectionPrestener get() {
    // The object is constructed first and injected second, so a returned presenter already has
    // both services assigned.
    return MembersInjectors.injectMembers(collectionPrestenerMembersInjector, new CollectionPrestener());
  }

  public static Factory<CollectionPrestener> create(
      MembersInjector<CollectionPrestener> collectionPrestenerMembersInjector) {
    // Static entry point that wraps the given injector.
    return new CollectionPrestener_Factory(collectionPrestenerMembersInjector);
  }
}
