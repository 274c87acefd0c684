/*
 * Builds TicketsStackNavEntriesRegisterHostPortImpl, which needs no dependencies, so one factory
 * instance serves all callers through InstanceHolder.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge;

import dagger.internal.Factory;

public final class TicketsStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  @Override
  public TicketsStackNavEntriesRegisterHostPortImpl get() {
    // The factory is shared, but each get returns a new host port object.
    return newInstance();
  }

  public static TicketsStackNavEntriesRegisterHostPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketsStackNavEntriesRegisterHostPortImpl newInstance() {
    return new TicketsStackNavEntriesRegisterHostPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * This is created only when InstanceHolder is first used.
     */
    static final TicketsStackNavEntriesRegisterHostPortImpl_Factory INSTANCE = new TicketsStackNavEntriesRegisterHostPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
