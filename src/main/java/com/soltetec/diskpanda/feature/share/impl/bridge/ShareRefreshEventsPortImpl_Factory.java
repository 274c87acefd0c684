/*
 * Dagger factory for a port with no dependencies: create returns one shared factory, but each get
 * builds a new port.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import dagger.internal.Factory;

public final class ShareRefreshEventsPortImpl_Factory implements Factory<ShareRefreshEventsPortImpl> {
  @Override
  public ShareRefreshEventsPortImpl get() {
    return newInstance();
  }

  public static ShareRefreshEventsPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareRefreshEventsPortImpl newInstance() {
    return new ShareRefreshEventsPortImpl();
  }

  /**
   * The holder class is initialized on first use of create, which makes the shared instance lazy
   * and thread safe.
   */
  public static final class InstanceHolder {
    static final ShareRefreshEventsPortImpl_Factory INSTANCE = new ShareRefreshEventsPortImpl_Factory();

    private InstanceHolder() {}
  }
}
