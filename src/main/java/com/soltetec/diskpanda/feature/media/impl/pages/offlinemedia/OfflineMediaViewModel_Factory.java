/*
 * Builds OfflineMediaViewModel instances for Dagger. create wraps a store Provider, and each get
 * asks that provider for an OfflineMediaStore and passes it to newInstance.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia;

import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMediaViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private OfflineMediaViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public OfflineMediaViewModel get() {
    // The store is fetched again on every get, so each view model receives whatever instance the
    // provider yields at that moment.
    return newInstance((OfflineMediaStore) storeProvider.get());
  }

  public static OfflineMediaViewModel_Factory create(Provider storeProvider) {
    return new OfflineMediaViewModel_Factory(storeProvider);
  }

  public static OfflineMediaViewModel newInstance(OfflineMediaStore store) {
    return new OfflineMediaViewModel(store);
  }
}
