/*
 * Produces FebCoinStoreImpl with the same three inputs that CoinHistoryStoreImpl takes: a coin
 * history repository, the device runtime port and the user profile port. create stores the three
 * providers, get resolves them in constructor order and hands them to newInstance, and newInstance
 * calls the constructor. The factory caches nothing, so each get gives a new store.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.CoinHistoryRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebCoinStoreImpl_Factory implements Factory<FebCoinStoreImpl> {
  private final Provider<CoinHistoryRepository> coinHistoryRepositoryProvider;

  private final Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider;

  private final Provider<AccountUserProfilePort> accountUserProfilePortProvider;

  /**
   * The fields are final and set once, so a factory instance stays tied to these three providers.
   */
  private FebCoinStoreImpl_Factory(
      Provider<CoinHistoryRepository> coinHistoryRepositoryProvider,
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    this.coinHistoryRepositoryProvider = coinHistoryRepositoryProvider;
    this.accountDeviceRuntimePortProvider = accountDeviceRuntimePortProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
  }

  @Override
  public FebCoinStoreImpl get() {
    // Each get triggers three provider calls. Whether the repository is shared with the coin
    // history store depends on how that provider is bound.
    return newInstance(coinHistoryRepositoryProvider.get(), accountDeviceRuntimePortProvider.get(), accountUserProfilePortProvider.get());
  }

  public static FebCoinStoreImpl_Factory create(
      Provider<CoinHistoryRepository> coinHistoryRepositoryProvider,
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    return new FebCoinStoreImpl_Factory(coinHistoryRepositoryProvider, accountDeviceRuntimePortProvider, accountUserProfilePortProvider);
  }

  public static FebCoinStoreImpl newInstance(CoinHistoryRepository coinHistoryRepository,
      AccountDeviceRuntimePort accountDeviceRuntimePort,
      AccountUserProfilePort accountUserProfilePort) {
    return new FebCoinStoreImpl(coinHistoryRepository, accountDeviceRuntimePort, accountUserProfilePort);
  }
}
