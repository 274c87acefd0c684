/*
 * Builds OfflineMoreActionStoreImpl objects for Dagger from an OfflineMoreActionHostPort, in the
 * same shape as the hub store factory: create wraps the provider, and get passes the result of one
 * fresh request to newInstance.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMoreActionStoreImpl_Factory implements Factory<OfflineMoreActionStoreImpl> {
  private final Provider<OfflineMoreActionHostPort> hostPortProvider;

  private OfflineMoreActionStoreImpl_Factory(
      Provider<OfflineMoreActionHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public OfflineMoreActionStoreImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static OfflineMoreActionStoreImpl_Factory create(
      Provider<OfflineMoreActionHostPort> hostPortProvider) {
    return new OfflineMoreActionStoreImpl_Factory(hostPortProvider);
  }

  /**
   * Used by get, and usable directly when a host port is already at hand; it adds no checks.
   */
  public static OfflineMoreActionStoreImpl newInstance(OfflineMoreActionHostPort hostPort) {
    return new OfflineMoreActionStoreImpl(hostPort);
  }
}
