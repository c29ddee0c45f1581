/*
 * Dagger provider whose shared INSTANCE creates a new HotelRepository on every get() call.
 */
package com.xx.thy.data.repository;

import dagger.internal.Factory;

public final class HotelRepository_Factory implements Factory<HotelRepository> {
  private static final HotelRepository_Factory INSTANCE = new HotelRepository_Factory();

  @Override
  public HotelRepository get() {
    return new HotelRepository();
  }

  public static Factory<HotelRepository> create() {
    return INSTANCE;
  }
}
