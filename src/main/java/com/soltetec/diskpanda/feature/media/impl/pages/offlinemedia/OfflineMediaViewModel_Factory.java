package com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia;

import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaStore;

import hq.e_2;

/**
 * Provider-based factory: each get builds a new view model from a store fetched at that moment.
 */
public final class OfflineMediaViewModel_Factory implements e_2 {
  private final e_2 storeProvider;

  private OfflineMediaViewModel_Factory(e_2 storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public OfflineMediaViewModel get() {
    // The store is fetched on every call, so the store's own provider controls whether instances
    // are shared.
    return newInstance((OfflineMediaStore) storeProvider.get());
  }

  public static OfflineMediaViewModel_Factory create(e_2 storeProvider) {
    return new OfflineMediaViewModel_Factory(storeProvider);
  }

  public static OfflineMediaViewModel newInstance(OfflineMediaStore store) {
    return new OfflineMediaViewModel(store);
  }
}
