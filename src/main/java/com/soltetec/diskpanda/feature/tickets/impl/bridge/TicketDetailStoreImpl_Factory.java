/*
 * Builds TicketDetailStoreImpl for a given ticket id. The Context, TicketRepository and
 * TicketPlatformBridge come from providers held since create, while the id arrives with each get
 * call. The class does not implement Factory because get takes an argument, so
 * TicketDetailStoreImpl_Factory_Impl wraps it behind TicketDetailStoreImpl.Factory.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.tickets.repository.TicketRepository;
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPlatformBridge;

import dagger.internal.Provider;

public final class TicketDetailStoreImpl_Factory {
  private final Provider appProvider;

  private final Provider ticketRepositoryProvider;

  private final Provider platformBridgeProvider;

  private TicketDetailStoreImpl_Factory(Provider appProvider,
      Provider ticketRepositoryProvider,
      Provider platformBridgeProvider) {
    this.appProvider = appProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.platformBridgeProvider = platformBridgeProvider;
  }

  public TicketDetailStoreImpl get(int ticketId) {
    // Each call fetches the three dependencies again and places the id second, matching the
    // constructor order, so get(42) gives a store for ticket 42. The casts are unchecked.
    return newInstance((Context) appProvider.get(), ticketId, (TicketRepository) ticketRepositoryProvider.get(), (TicketPlatformBridge) platformBridgeProvider.get());
  }

  public static TicketDetailStoreImpl_Factory create(Provider appProvider,
      Provider ticketRepositoryProvider,
      Provider platformBridgeProvider) {
    return new TicketDetailStoreImpl_Factory(appProvider, ticketRepositoryProvider, platformBridgeProvider);
  }

  public static TicketDetailStoreImpl newInstance(Context app, int ticketId,
      TicketRepository ticketRepository, TicketPlatformBridge platformBridge) {
    return new TicketDetailStoreImpl(app, ticketId, ticketRepository, platformBridge);
  }
}
