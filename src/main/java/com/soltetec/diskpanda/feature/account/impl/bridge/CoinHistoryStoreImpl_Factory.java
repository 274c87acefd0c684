/*
 * Supplies CoinHistoryStoreImpl built from a coin history repository, the device runtime port and
 * the user profile port. create captures the providers, get resolves each and delegates to
 * newInstance, and newInstance calls the constructor with the same three values in the same order.
 * FebCoinStoreImpl_Factory takes the same three dependencies, yet the two factories are
 * independent and build different store types.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.CoinHistoryRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoinHistoryStoreImpl_Factory implements Factory<CoinHistoryStoreImpl> {
  private final Provider<CoinHistoryRepository> coinHistoryRepositoryProvider;

  private final Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider;

  private final Provider<AccountUserProfilePort> accountUserProfilePortProvider;

  private CoinHistoryStoreImpl_Factory(
      Provider<CoinHistoryRepository> coinHistoryRepositoryProvider,
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    this.coinHistoryRepositoryProvider = coinHistoryRepositoryProvider;
    this.accountDeviceRuntimePortProvider = accountDeviceRuntimePortProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
  }

  @Override
  public CoinHistoryStoreImpl get() {
    // Makes three provider lookups per call, in constructor order. The factory adds no caching, so
    // two calls give two stores.
    return newInstance(coinHistoryRepositoryProvider.get(), accountDeviceRuntimePortProvider.get(), accountUserProfilePortProvider.get());
  }

  public static CoinHistoryStoreImpl_Factory create(
      Provider<CoinHistoryRepository> coinHistoryRepositoryProvider,
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    return new CoinHistoryStoreImpl_Factory(coinHistoryRepositoryProvider, accountDeviceRuntimePortProvider, accountUserProfilePortProvider);
  }

  /**
   * Static and provider-free, so callers holding concrete values can build a store directly.
   */
  public static CoinHistoryStoreImpl newInstance(CoinHistoryRepository coinHistoryRepository,
      AccountDeviceRuntimePort accountDeviceRuntimePort,
      AccountUserProfilePort accountUserProfilePort) {
    return new CoinHistoryStoreImpl(coinHistoryRepository, accountDeviceRuntimePort, accountUserProfilePort);
  }
}
