/*
 * Dagger factory that builds FebCoinViewModel from a FebCoinStore taken from a provider each time
 * a view model is requested.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoin;

import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebCoinViewModel_Factory implements Factory<FebCoinViewModel> {
  private final Provider<FebCoinStore> storeProvider;

  private FebCoinViewModel_Factory(Provider<FebCoinStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public FebCoinViewModel get() {
    // Asks the provider on every call, so whether view models share one store depends on the
    // provider's scope.
    return newInstance(storeProvider.get());
  }

  /**
   * Creates a new factory per call; there is no shared holder here because each factory wraps its
   * own provider.
   */
  public static FebCoinViewModel_Factory create(Provider<FebCoinStore> storeProvider) {
    return new FebCoinViewModel_Factory(storeProvider);
  }

  public static FebCoinViewModel newInstance(FebCoinStore store) {
    return new FebCoinViewModel(store);
  }
}
