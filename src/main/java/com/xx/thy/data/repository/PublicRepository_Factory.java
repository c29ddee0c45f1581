/*
 * Dagger provider whose single stateless INSTANCE creates a new PublicRepository on every get()
 * call.
 */
package com.xx.thy.data.repository;

import dagger.internal.Factory;

public final class PublicRepository_Factory implements Factory<PublicRepository> {
  private static final PublicRepository_Factory INSTANCE = new PublicRepository_Factory();

  @Override
  public PublicRepository get() {
    return new PublicRepository();
  }

  public static Factory<PublicRepository> create() {
    return INSTANCE;
  }
}
