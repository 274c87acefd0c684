/*
 * Builds OfflineMoreActionHostPortImpl objects for Dagger from a single
 * OfflineMoreActionPlatformPort: create wraps its provider, get asks the provider for one port per
 * call, and newInstance passes it to the constructor.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMoreActionHostPortImpl_Factory implements Factory<OfflineMoreActionHostPortImpl> {
  private final Provider<OfflineMoreActionPlatformPort> offlineMoreActionPlatformPortProvider;

  private OfflineMoreActionHostPortImpl_Factory(Provider<OfflineMoreActionPlatformPort> offlineMoreActionPlatformPortProvider) {
    this.offlineMoreActionPlatformPortProvider = offlineMoreActionPlatformPortProvider;
  }

  @Override
  public OfflineMoreActionHostPortImpl get() {
    // Each call yields a distinct host port object; whether the platform port inside it is shared
    // depends on the provider, not on this factory.
    return newInstance(offlineMoreActionPlatformPortProvider.get());
  }

  public static OfflineMoreActionHostPortImpl_Factory create(
      Provider<OfflineMoreActionPlatformPort> offlineMoreActionPlatformPortProvider) {
    return new OfflineMoreActionHostPortImpl_Factory(offlineMoreActionPlatformPortProvider);
  }

  public static OfflineMoreActionHostPortImpl newInstance(
      OfflineMoreActionPlatformPort offlineMoreActionPlatformPort) {
    return new OfflineMoreActionHostPortImpl(offlineMoreActionPlatformPort);
  }
}
