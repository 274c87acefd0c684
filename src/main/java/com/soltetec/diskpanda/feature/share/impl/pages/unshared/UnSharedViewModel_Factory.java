package com.soltetec.diskpanda.feature.share.impl.pages.unshared;

import com.soltetec.diskpanda.feature.share.api.bridge.UnSharedStore;

import hq.e_2;

/**
 * Builds an UnSharedViewModel from a store fetched on each call plus a business code supplied by
 * the caller.
 */
public final class UnSharedViewModel_Factory {
  private final e_2 unSharedStoreProvider;

  private UnSharedViewModel_Factory(e_2 unSharedStoreProvider) {
    this.unSharedStoreProvider = unSharedStoreProvider;
  }

  public UnSharedViewModel get(String businessCode) {
    // The cast fails with ClassCastException if the provider returns something other than an
    // UnSharedStore.
    return newInstance((UnSharedStore) unSharedStoreProvider.get(), businessCode);
  }

  public static UnSharedViewModel_Factory create(
      e_2 unSharedStoreProvider) {
    return new UnSharedViewModel_Factory(unSharedStoreProvider);
  }

  public static UnSharedViewModel newInstance(UnSharedStore unSharedStore, String businessCode) {
    return new UnSharedViewModel(unSharedStore, businessCode);
  }
}
