/*
 * Builds OfflineHubStoreImpl objects for Dagger from a single host port: create wraps the host
 * port provider, and each get asks that provider once and hands the result to newInstance, which
 * calls the constructor.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineHubStoreImpl_Factory implements Factory<OfflineHubStoreImpl> {
  private final Provider<OfflineHubHostPort> hostPortProvider;

  private OfflineHubStoreImpl_Factory(Provider<OfflineHubHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public OfflineHubStoreImpl get() {
    // Every call results in a new store object; nothing is cached here.
    return newInstance(hostPortProvider.get());
  }

  public static OfflineHubStoreImpl_Factory create(Provider<OfflineHubHostPort> hostPortProvider) {
    return new OfflineHubStoreImpl_Factory(hostPortProvider);
  }

  public static OfflineHubStoreImpl newInstance(OfflineHubHostPort hostPort) {
    return new OfflineHubStoreImpl(hostPort);
  }
}
