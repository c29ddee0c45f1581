/*
 * Hands UserRepository to Dagger: each get call builds a new repository; create always returns one
 * shared factory.
 */
package com.xx.thy.data.repository;

import dagger.internal.Factory;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private static final UserRepository_Factory INSTANCE = new UserRepository_Factory();

  @Override
  public UserRepository get() {
    return new UserRepository();
  }

  public static Factory<UserRepository> create() {
    return INSTANCE;
  }
}
