/*
 * Hands OrderRepository to Dagger: each get call builds a new repository; create always returns
 * one shared factory.
 */
package com.xx.thy.data.repository;

import dagger.internal.Factory;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private static final OrderRepository_Factory INSTANCE = new OrderRepository_Factory();

  @Override
  public OrderRepository get() {
    return new OrderRepository();
  }

  public static Factory<OrderRepository> create() {
    return INSTANCE;
  }
}
