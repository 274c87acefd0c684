/*
 * Builds UnSharedViewModel objects from an UnSharedStore, pulled from a Dagger Provider, plus a
 * businessCode string supplied by the caller. create wraps the provider, get resolves the store
 * and delegates to newInstance, and newInstance can also be used directly.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.unshared;

import com.soltetec.diskpanda.feature.share.api.bridge.UnSharedStore;

import dagger.internal.Provider;

public final class UnSharedViewModel_Factory {
  private final Provider unSharedStoreProvider;

  private UnSharedViewModel_Factory(Provider unSharedStoreProvider) {
    this.unSharedStoreProvider = unSharedStoreProvider;
  }

  public UnSharedViewModel get(String businessCode) {
    // The store is resolved from the provider on every call, and the cast assumes the provider
    // yields an UnSharedStore.
    return newInstance((UnSharedStore) unSharedStoreProvider.get(), businessCode);
  }

  public static UnSharedViewModel_Factory create(
      Provider unSharedStoreProvider) {
    return new UnSharedViewModel_Factory(unSharedStoreProvider);
  }

  public static UnSharedViewModel newInstance(UnSharedStore unSharedStore, String businessCode) {
    return new UnSharedViewModel(unSharedStore, businessCode);
  }
}
