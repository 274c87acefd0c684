/*
 * Builds ChooseTicketTypeStoreImpl from a TicketRepository. create wraps the repository provider,
 * and each get call fetches the repository and hands it to newInstance, returning a fresh store.
 * Whether the repository itself is shared depends on the provider passed in.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge;

import com.soltetec.diskpanda.core.data.tickets.repository.TicketRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseTicketTypeStoreImpl_Factory implements Factory {
  private final Provider ticketRepositoryProvider;

  private ChooseTicketTypeStoreImpl_Factory(
      Provider ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public ChooseTicketTypeStoreImpl get() {
    // The cast is unchecked, so a provider of the wrong type throws a ClassCastException here.
    return newInstance((TicketRepository) ticketRepositoryProvider.get());
  }

  public static ChooseTicketTypeStoreImpl_Factory create(
      Provider ticketRepositoryProvider) {
    return new ChooseTicketTypeStoreImpl_Factory(ticketRepositoryProvider);
  }

  public static ChooseTicketTypeStoreImpl newInstance(TicketRepository ticketRepository) {
    return new ChooseTicketTypeStoreImpl(ticketRepository);
  }
}
