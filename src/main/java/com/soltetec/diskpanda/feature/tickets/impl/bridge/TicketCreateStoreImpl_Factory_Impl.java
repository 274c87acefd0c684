/*
 * Adapts TicketCreateStoreImpl_Factory to the TicketCreateStoreImpl.Factory interface. Callers
 * pass only the type, subject and content, and the delegate fills in the injected dependencies.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class TicketCreateStoreImpl_Factory_Impl implements TicketCreateStoreImpl.Factory {
  private final TicketCreateStoreImpl_Factory delegateFactory;

  public TicketCreateStoreImpl_Factory_Impl(TicketCreateStoreImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TicketCreateStoreImpl create(int type, String subject, String content) {
    return delegateFactory.get(type, subject, content);
  }

  /**
   * Both create and createFactoryProvider wrap one new adapter in a provider that returns that
   * same adapter every time. They differ only in the Provider type they return, javax.inject or
   * Dagger's own.
   */
  public static javax.inject.Provider create(
      TicketCreateStoreImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TicketCreateStoreImpl_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      TicketCreateStoreImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TicketCreateStoreImpl_Factory_Impl(delegateFactory));
  }
}
