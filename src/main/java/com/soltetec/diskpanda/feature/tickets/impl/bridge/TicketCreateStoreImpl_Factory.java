/*
 * Builds TicketCreateStoreImpl objects from a mix of injected and caller-given values. Four
 * providers supply the Context, TicketRepository, TicketPlatformBridge and Gson, while the ticket
 * type, subject and content come with each get call. The class does not implement Factory because
 * its get takes arguments, so TicketCreateStoreImpl_Factory_Impl wraps it for callers.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge;

import android.content.Context;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.tickets.repository.TicketRepository;
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPlatformBridge;

import dagger.internal.Provider;

public final class TicketCreateStoreImpl_Factory {
  private final Provider contextProvider;

  private final Provider ticketRepositoryProvider;

  private final Provider platformBridgeProvider;

  private final Provider gsonProvider;

  private TicketCreateStoreImpl_Factory(Provider contextProvider,
      Provider ticketRepositoryProvider,
      Provider platformBridgeProvider, Provider gsonProvider) {
    this.contextProvider = contextProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.platformBridgeProvider = platformBridgeProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Fetches all four dependencies anew on each call and passes them in constructor order: context,
   * type, subject, content, repository, bridge, Gson. For example, get(2, "Login", "text") gives a
   * store for type 2 with that subject and content.
   */
  public TicketCreateStoreImpl get(int type, String subject, String content) {
    return newInstance((Context) contextProvider.get(), type, subject, content, (TicketRepository) ticketRepositoryProvider.get(), (TicketPlatformBridge) platformBridgeProvider.get(), (Gson) gsonProvider.get());
  }

  public static TicketCreateStoreImpl_Factory create(Provider contextProvider,
      Provider ticketRepositoryProvider,
      Provider platformBridgeProvider, Provider gsonProvider) {
    return new TicketCreateStoreImpl_Factory(contextProvider, ticketRepositoryProvider, platformBridgeProvider, gsonProvider);
  }

  public static TicketCreateStoreImpl newInstance(Context context, int type, String subject,
      String content, TicketRepository ticketRepository, TicketPlatformBridge platformBridge,
      Gson gson) {
    return new TicketCreateStoreImpl(context, type, subject, content, ticketRepository, platformBridge, gson);
  }
}
