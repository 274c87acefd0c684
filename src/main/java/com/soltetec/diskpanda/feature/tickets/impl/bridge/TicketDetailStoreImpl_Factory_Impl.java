/*
 * Adapts TicketDetailStoreImpl_Factory to TicketDetailStoreImpl.Factory, so a caller supplies only
 * the ticket id and the delegate adds the injected dependencies.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class TicketDetailStoreImpl_Factory_Impl implements TicketDetailStoreImpl.Factory {
  private final TicketDetailStoreImpl_Factory delegateFactory;

  public TicketDetailStoreImpl_Factory_Impl(TicketDetailStoreImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TicketDetailStoreImpl create(int ticketId) {
    return delegateFactory.get(ticketId);
  }

  /**
   * create and createFactoryProvider each wrap one new adapter in a provider that returns that
   * same adapter every time. Only the returned Provider type differs.
   */
  public static javax.inject.Provider create(
      TicketDetailStoreImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TicketDetailStoreImpl_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      TicketDetailStoreImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TicketDetailStoreImpl_Factory_Impl(delegateFactory));
  }
}
