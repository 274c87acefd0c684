/*
 * Builds FebCoinSubManageViewModel instances for the dependency graph: create wraps a store
 * provider, and each get() call pulls a store from it and passes it to newInstance, so every call
 * returns a new view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage;

import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubManageStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FebCoinSubManageViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private FebCoinSubManageViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public FebCoinSubManageViewModel get() {
    // The raw provider is cast here, so a provider of another type fails with ClassCastException
    // only when get() runs.
    return newInstance((FebCoinSubManageStore) storeProvider.get());
  }

  public static FebCoinSubManageViewModel_Factory create(Provider storeProvider) {
    return new FebCoinSubManageViewModel_Factory(storeProvider);
  }

  public static FebCoinSubManageViewModel newInstance(FebCoinSubManageStore store) {
    return new FebCoinSubManageViewModel(store);
  }
}
