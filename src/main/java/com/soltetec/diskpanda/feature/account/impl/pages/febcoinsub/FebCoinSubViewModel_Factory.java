/*
 * Builds FebCoinSubViewModel from a productId given at call time plus a FebCoinSubStore taken from
 * a provider. It does not implement Dagger's Factory, because the productId cannot come from the
 * graph.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubStore;

import dagger.internal.Provider;

public final class FebCoinSubViewModel_Factory {
  private final Provider<FebCoinSubStore> storeProvider;

  private FebCoinSubViewModel_Factory(Provider<FebCoinSubStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * Reads the provider on every call; productId is passed through unchecked, null included.
   */
  public FebCoinSubViewModel get(String productId) {
    return newInstance(productId, storeProvider.get());
  }

  /**
   * Each call returns a new factory that wraps the given provider.
   */
  public static FebCoinSubViewModel_Factory create(Provider<FebCoinSubStore> storeProvider) {
    return new FebCoinSubViewModel_Factory(storeProvider);
  }

  public static FebCoinSubViewModel newInstance(String productId, FebCoinSubStore store) {
    return new FebCoinSubViewModel(productId, store);
  }
}
