/*
 * Supplies ChannelRenewRefreshCoordinator objects through Dagger's Factory interface. With no
 * dependencies, create returns the single shared factory from InstanceHolder, and get and
 * newInstance each build a fresh coordinator.
 */
package com.soltetec.diskpanda.core.data.channel.refresh;

import dagger.internal.Factory;

public final class ChannelRenewRefreshCoordinator_Factory implements Factory<ChannelRenewRefreshCoordinator> {
  @Override
  public ChannelRenewRefreshCoordinator get() {
    return newInstance();
  }

  public static ChannelRenewRefreshCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelRenewRefreshCoordinator newInstance() {
    return new ChannelRenewRefreshCoordinator();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final ChannelRenewRefreshCoordinator_Factory INSTANCE = new ChannelRenewRefreshCoordinator_Factory();

    private InstanceHolder() {}
  }
}
