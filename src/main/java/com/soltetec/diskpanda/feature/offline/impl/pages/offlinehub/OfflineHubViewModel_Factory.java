/*
 * Builds OfflineHubViewModel instances for Dagger. The factory keeps providers for the store and
 * the host port, and each get pulls one value from each provider. It then passes both to the
 * constructor through newInstance.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubHostPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineHubViewModel_Factory implements Factory<OfflineHubViewModel> {
  private final Provider<OfflineHubStore> storeProvider;

  private final Provider<OfflineHubHostPort> hostPortProvider;

  private OfflineHubViewModel_Factory(Provider<OfflineHubStore> storeProvider,
      Provider<OfflineHubHostPort> hostPortProvider) {
    this.storeProvider = storeProvider;
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public OfflineHubViewModel get() {
    // Both providers are read on every call and a new view model is built each time. Whether the
    // store or host port is shared therefore depends on their own bindings, not on this factory.
    return newInstance(storeProvider.get(), hostPortProvider.get());
  }

  public static OfflineHubViewModel_Factory create(Provider<OfflineHubStore> storeProvider,
      Provider<OfflineHubHostPort> hostPortProvider) {
    return new OfflineHubViewModel_Factory(storeProvider, hostPortProvider);
  }

  public static OfflineHubViewModel newInstance(OfflineHubStore store,
      OfflineHubHostPort hostPort) {
    return new OfflineHubViewModel(store, hostPort);
  }
}
