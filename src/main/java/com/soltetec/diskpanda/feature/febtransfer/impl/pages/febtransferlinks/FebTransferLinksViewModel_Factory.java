/*
 * Builds FebTransferLinksViewModel by pairing a store from a Dagger Provider with a key the caller
 * supplies at creation time.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksStore;

import dagger.internal.Provider;

public final class FebTransferLinksViewModel_Factory {
  private final Provider storeProvider;

  private FebTransferLinksViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static FebTransferLinksViewModel_Factory create(
      Provider storeProvider) {
    return new FebTransferLinksViewModel_Factory(storeProvider);
  }

  public static FebTransferLinksViewModel newInstance(FebTransferLinksStore store, String key) {
    return new FebTransferLinksViewModel(store, key);
  }

  /**
   * Asks the provider for a store on each call, so whether view models share a store depends on
   * that provider's binding.
   */
  public FebTransferLinksViewModel get(String key) {
    return newInstance((FebTransferLinksStore) storeProvider.get(), key);
  }
}
