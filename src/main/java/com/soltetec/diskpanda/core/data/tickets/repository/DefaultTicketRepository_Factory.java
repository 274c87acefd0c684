/*
 * Supplies DefaultTicketRepository objects to Dagger, combining a TicketNetworkDataSource with a
 * TicketListRefreshCoordinator. create stores one provider for each, and get resolves both on
 * every call and forwards them to newInstance, which invokes the constructor. This factory caches
 * nothing, so whether repositories share a coordinator depends on the provider given to create.
 */
package com.soltetec.diskpanda.core.data.tickets.repository;

import com.soltetec.diskpanda.core.data.tickets.refresh.TicketListRefreshCoordinator;
import com.soltetec.diskpanda.core.network.tickets.datasource.TicketNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTicketRepository_Factory implements Factory {
  private final Provider ticketNetworkDataSourceProvider;

  private final Provider ticketListRefreshCoordinatorProvider;

  private DefaultTicketRepository_Factory(
      Provider ticketNetworkDataSourceProvider,
      Provider ticketListRefreshCoordinatorProvider) {
    this.ticketNetworkDataSourceProvider = ticketNetworkDataSourceProvider;
    this.ticketListRefreshCoordinatorProvider = ticketListRefreshCoordinatorProvider;
  }

  @Override
  public DefaultTicketRepository get() {
    // The network source is resolved before the coordinator, following the parameter order of
    // newInstance. The raw providers make these casts runtime checks, which throw
    // ClassCastException on a mismatched type.
    return newInstance((TicketNetworkDataSource) ticketNetworkDataSourceProvider.get(), (TicketListRefreshCoordinator) ticketListRefreshCoordinatorProvider.get());
  }

  public static DefaultTicketRepository_Factory create(
      Provider ticketNetworkDataSourceProvider,
      Provider ticketListRefreshCoordinatorProvider) {
    return new DefaultTicketRepository_Factory(ticketNetworkDataSourceProvider, ticketListRefreshCoordinatorProvider);
  }

  public static DefaultTicketRepository newInstance(TicketNetworkDataSource ticketNetworkDataSource,
      TicketListRefreshCoordinator ticketListRefreshCoordinator) {
    return new DefaultTicketRepository(ticketNetworkDataSource, ticketListRefreshCoordinator);
  }
}
