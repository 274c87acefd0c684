/*
 * Builds OfflineMediaListStoreImpl from an OfflineMediaListHostPort. The dependency is the theater
 * API interface, so the store gets whatever host is bound to it.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMediaListStoreImpl_Factory implements Factory<OfflineMediaListStoreImpl> {
  private final Provider<OfflineMediaListHostPort> hostPortProvider;

  private OfflineMediaListStoreImpl_Factory(Provider<OfflineMediaListHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public OfflineMediaListStoreImpl get() {
    // Resolves the host port on each call and wraps it in a new store.
    return newInstance(hostPortProvider.get());
  }

  public static OfflineMediaListStoreImpl_Factory create(
      Provider<OfflineMediaListHostPort> hostPortProvider) {
    return new OfflineMediaListStoreImpl_Factory(hostPortProvider);
  }

  public static OfflineMediaListStoreImpl newInstance(OfflineMediaListHostPort hostPort) {
    return new OfflineMediaListStoreImpl(hostPort);
  }
}
