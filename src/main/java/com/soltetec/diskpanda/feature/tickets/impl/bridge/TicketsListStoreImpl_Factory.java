/*
 * Builds TicketsListStoreImpl from a TicketRepository. Each get fetches the repository from the
 * held provider and returns a new store through newInstance, which callers can also use directly
 * when they already hold a repository.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge;

import com.soltetec.diskpanda.core.data.tickets.repository.TicketRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketsListStoreImpl_Factory implements Factory {
  private final Provider ticketRepositoryProvider;

  private TicketsListStoreImpl_Factory(Provider ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public TicketsListStoreImpl get() {
    // The cast is unchecked, so a provider of another type fails here with a ClassCastException.
    return newInstance((TicketRepository) ticketRepositoryProvider.get());
  }

  public static TicketsListStoreImpl_Factory create(
      Provider ticketRepositoryProvider) {
    return new TicketsListStoreImpl_Factory(ticketRepositoryProvider);
  }

  public static TicketsListStoreImpl newInstance(TicketRepository ticketRepository) {
    return new TicketsListStoreImpl(ticketRepository);
  }
}
