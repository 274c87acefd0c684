/*
 * Builds OfflineMoreActionViewModel from one value taken from the graph and one supplied at call
 * time. Get reads the store from its provider and combines it with the caller's string through
 * newInstance. It is not itself a Factory; callers reach it through the assisted Impl.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionStore;

import dagger.internal.Provider;

public final class OfflineMoreActionViewModel_Factory {
  private final Provider<OfflineMoreActionStore> storeProvider;

  private OfflineMoreActionViewModel_Factory(Provider<OfflineMoreActionStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public OfflineMoreActionViewModel get(String arg) {
    // The provider is queried on each call, so each view model gets whatever store that binding
    // hands out.
    return newInstance(storeProvider.get(), arg);
  }

  public static OfflineMoreActionViewModel_Factory create(
      Provider<OfflineMoreActionStore> storeProvider) {
    return new OfflineMoreActionViewModel_Factory(storeProvider);
  }

  public static OfflineMoreActionViewModel newInstance(OfflineMoreActionStore store, String arg) {
    return new OfflineMoreActionViewModel(store, arg);
  }
}
