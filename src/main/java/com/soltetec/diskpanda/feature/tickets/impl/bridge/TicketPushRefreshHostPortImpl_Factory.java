/*
 * Builds TicketPushRefreshHostPortImpl from a TicketRepository. create keeps the repository
 * provider, and each get fetches the repository and passes it to newInstance, returning a new port
 * object per call.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge;

import com.soltetec.diskpanda.core.data.tickets.repository.TicketRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketPushRefreshHostPortImpl_Factory implements Factory {
  private final Provider ticketRepositoryProvider;

  private TicketPushRefreshHostPortImpl_Factory(
      Provider ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public TicketPushRefreshHostPortImpl get() {
    // The provider is untyped, so this cast is where a wrongly bound provider fails, with a
    // ClassCastException.
    return newInstance((TicketRepository) ticketRepositoryProvider.get());
  }

  public static TicketPushRefreshHostPortImpl_Factory create(
      Provider ticketRepositoryProvider) {
    return new TicketPushRefreshHostPortImpl_Factory(ticketRepositoryProvider);
  }

  public static TicketPushRefreshHostPortImpl newInstance(TicketRepository ticketRepository) {
    return new TicketPushRefreshHostPortImpl(ticketRepository);
  }
}
