/*
 * Builds DefaultNoticeRepository objects for Dagger from three network data sources:
 * notifications, messages and tickets. create() stores one provider for each, and get() fetches
 * all three and passes them to newInstance(), which constructs a new repository on every call.
 */
package com.soltetec.diskpanda.core.data.notice;

import com.soltetec.diskpanda.core.network.account.datasource.NotificationsNetworkDataSource;
import com.soltetec.diskpanda.core.network.message.datasource.MessageNetworkDataSource;
import com.soltetec.diskpanda.core.network.tickets.datasource.TicketNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNoticeRepository_Factory implements Factory {
  /**
   * Like the two fields below, an untyped provider whose value get() casts to the matching data
   * source type.
   */
  private final Provider notificationsNetworkDataSourceProvider;

  private final Provider messageNetworkDataSourceProvider;

  private final Provider ticketNetworkDataSourceProvider;

  private DefaultNoticeRepository_Factory(
      Provider notificationsNetworkDataSourceProvider,
      Provider messageNetworkDataSourceProvider,
      Provider ticketNetworkDataSourceProvider) {
    this.notificationsNetworkDataSourceProvider = notificationsNetworkDataSourceProvider;
    this.messageNetworkDataSourceProvider = messageNetworkDataSourceProvider;
    this.ticketNetworkDataSourceProvider = ticketNetworkDataSourceProvider;
  }

  @Override
  public DefaultNoticeRepository get() {
    // Providers are read left to right, notifications, messages, then tickets, matching the
    // constructor's parameter order; a wrong type from any of them throws ClassCastException
    // before the repository is built.
    return newInstance((NotificationsNetworkDataSource) notificationsNetworkDataSourceProvider.get(), (MessageNetworkDataSource) messageNetworkDataSourceProvider.get(), (TicketNetworkDataSource) ticketNetworkDataSourceProvider.get());
  }

  public static DefaultNoticeRepository_Factory create(
      Provider notificationsNetworkDataSourceProvider,
      Provider messageNetworkDataSourceProvider,
      Provider ticketNetworkDataSourceProvider) {
    return new DefaultNoticeRepository_Factory(notificationsNetworkDataSourceProvider, messageNetworkDataSourceProvider, ticketNetworkDataSourceProvider);
  }

  /**
   * Usable without providers when the three data sources are already at hand; the parameter order
   * must stay the same as in get().
   */
  public static DefaultNoticeRepository newInstance(
      NotificationsNetworkDataSource notificationsNetworkDataSource,
      MessageNetworkDataSource messageNetworkDataSource,
      TicketNetworkDataSource ticketNetworkDataSource) {
    return new DefaultNoticeRepository(notificationsNetworkDataSource, messageNetworkDataSource, ticketNetworkDataSource);
  }
}
