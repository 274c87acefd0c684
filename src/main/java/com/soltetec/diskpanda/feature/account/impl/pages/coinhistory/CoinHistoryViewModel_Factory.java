/*
 * Builds a CoinHistoryViewModel for Dagger. Each get call pulls a CoinHistoryStore from the
 * provider and hands it to newInstance, so every call yields a new view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.coinhistory;

import com.soltetec.diskpanda.feature.account.api.bridge.CoinHistoryStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoinHistoryViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private CoinHistoryViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CoinHistoryViewModel get() {
    // The cast assumes the untyped provider yields a CoinHistoryStore; any other type throws
    // ClassCastException here.
    return newInstance((CoinHistoryStore) storeProvider.get());
  }

  public static CoinHistoryViewModel_Factory create(Provider storeProvider) {
    return new CoinHistoryViewModel_Factory(storeProvider);
  }

  public static CoinHistoryViewModel newInstance(CoinHistoryStore store) {
    return new CoinHistoryViewModel(store);
  }
}
