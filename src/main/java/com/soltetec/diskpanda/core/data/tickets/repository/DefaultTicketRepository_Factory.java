package com.soltetec.diskpanda.core.data.tickets.repository;

import com.soltetec.diskpanda.core.data.tickets.refresh.TicketListRefreshCoordinator;
import com.soltetec.diskpanda.core.network.tickets.datasource.TicketNetworkDataSource;

import di.DependencyProvider;

/**
 * Builds a DefaultTicketRepository from the ticket network source and the refresh coordinator.
 */
public final class DefaultTicketRepository_Factory implements DependencyProvider {
  private final DependencyProvider ticketNetworkDataSourceProvider;

  private final DependencyProvider ticketListRefreshCoordinatorProvider;

  private DefaultTicketRepository_Factory(
      DependencyProvider ticketNetworkDataSourceProvider,
      DependencyProvider ticketListRefreshCoordinatorProvider) {
    // The providers must be passed in the same order as the built class's constructor arguments,
    // network source first.
    this.ticketNetworkDataSourceProvider = ticketNetworkDataSourceProvider;
    this.ticketListRefreshCoordinatorProvider = ticketListRefreshCoordinatorProvider;
  }

  @Override
  public DefaultTicketRepository get() {
    // Resolves both dependencies on every call; whether the coordinator is shared depends on the
    // provider passed in, not on this factory.
    return newInstance((TicketNetworkDataSource) ticketNetworkDataSourceProvider.get(), (TicketListRefreshCoordinator) ticketListRefreshCoordinatorProvider.get());
  }

  public static DefaultTicketRepository_Factory create(
      DependencyProvider ticketNetworkDataSourceProvider,
      DependencyProvider ticketListRefreshCoordinatorProvider) {
    return new DefaultTicketRepository_Factory(ticketNetworkDataSourceProvider, ticketListRefreshCoordinatorProvider);
  }

  public static DefaultTicketRepository newInstance(TicketNetworkDataSource ticketNetworkDataSource,
      TicketListRefreshCoordinator ticketListRefreshCoordinator) {
    return new DefaultTicketRepository(ticketNetworkDataSource, ticketListRefreshCoordinator);
  }
}
