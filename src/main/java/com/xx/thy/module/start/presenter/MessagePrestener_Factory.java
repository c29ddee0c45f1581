/*
 * Creates MessagePrestener instances for the injection graph. Each get call builds a new presenter
 * and applies the stored members injector before returning it, so the four request methods have
 * their service.
 */
package com.xx.thy.module.start.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessagePrestener_Factory implements Factory<MessagePrestener> {
  /**
   * Fills userService on each presenter built here.
   */
  private final MembersInjector<MessagePrestener> messagePrestenerMembersInjector;

  public MessagePrestener_Factory(
      MembersInjector<MessagePrestener> messagePrestenerMembersInjector) {
    this.messagePrestenerMembersInjector = messagePrestenerMembersInjector;
  }

  @Override
  public MessagePrestener get() {
    // The instance is constructed and then injected, in that order, before any caller sees it.
    return MembersInjectors.injectMembers(messagePrestenerMembersInjector, new MessagePrestener());
  }

  public static Factory<MessagePrestener> create(
      MembersInjector<MessagePrestener> messagePrestenerMembersInjector) {
    return new MessagePrestener_Factory(messagePrestenerMembersInjector);
  }
}
