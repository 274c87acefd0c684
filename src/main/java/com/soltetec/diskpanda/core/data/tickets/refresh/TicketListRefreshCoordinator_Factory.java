/*
 * Supplies TicketListRefreshCoordinator objects to Dagger. The coordinator needs no dependencies,
 * so create hands back one shared factory held in InstanceHolder, while get still builds a new
 * coordinator each time.
 */
package com.soltetec.diskpanda.core.data.tickets.refresh;

import dagger.internal.Factory;

public final class TicketListRefreshCoordinator_Factory implements Factory {
  @Override
  public TicketListRefreshCoordinator get() {
    return newInstance();
  }

  public static TicketListRefreshCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketListRefreshCoordinator newInstance() {
    return new TicketListRefreshCoordinator();
  }

  public static final class InstanceHolder {
    static final TicketListRefreshCoordinator_Factory INSTANCE = new TicketListRefreshCoordinator_Factory();

    private InstanceHolder() {}
  }
}
