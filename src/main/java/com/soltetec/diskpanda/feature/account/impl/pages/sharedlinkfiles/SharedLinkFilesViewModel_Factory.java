/*
 * Dagger factory that builds a SharedLinkFilesViewModel. create wraps the store provider, and each
 * get call asks that provider for a store and passes it to newInstance, so every get yields a new
 * view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles;

import com.soltetec.diskpanda.feature.account.api.bridge.SharedLinkFilesStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedLinkFilesViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private SharedLinkFilesViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SharedLinkFilesViewModel get() {
    // The cast assumes the provider yields a SharedLinkFilesStore; any other type fails here with
    // ClassCastException.
    return newInstance((SharedLinkFilesStore) storeProvider.get());
  }

  public static SharedLinkFilesViewModel_Factory create(
      Provider storeProvider) {
    return new SharedLinkFilesViewModel_Factory(storeProvider);
  }

  public static SharedLinkFilesViewModel newInstance(SharedLinkFilesStore store) {
    return new SharedLinkFilesViewModel(store);
  }
}
