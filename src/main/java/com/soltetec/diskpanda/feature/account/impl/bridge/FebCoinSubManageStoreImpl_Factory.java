/*
 * Creates FebCoinSubManageStoreImpl from the FebCoin subscription repository and the user profile
 * port. Only create can make the factory; get asks both providers for a value, repository first,
 * and passes them to newInstance, which calls the constructor. No result is retained, so each get
 * builds a new store.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.FebCoinSubRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebCoinSubManageStoreImpl_Factory implements Factory<FebCoinSubManageStoreImpl> {
  private final Provider<FebCoinSubRepository> febCoinSubRepositoryProvider;

  private final Provider<AccountUserProfilePort> accountUserProfilePortProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until get is called.
   */
  private FebCoinSubManageStoreImpl_Factory(
      Provider<FebCoinSubRepository> febCoinSubRepositoryProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    this.febCoinSubRepositoryProvider = febCoinSubRepositoryProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
  }

  @Override
  public FebCoinSubManageStoreImpl get() {
    return newInstance(febCoinSubRepositoryProvider.get(), accountUserProfilePortProvider.get());
  }

  public static FebCoinSubManageStoreImpl_Factory create(
      Provider<FebCoinSubRepository> febCoinSubRepositoryProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    return new FebCoinSubManageStoreImpl_Factory(febCoinSubRepositoryProvider, accountUserProfilePortProvider);
  }

  /**
   * Takes plain values, so a caller that already holds both can build the store without providers.
   */
  public static FebCoinSubManageStoreImpl newInstance(
      FebCoinSubRepository febCoinSubRepository,
      AccountUserProfilePort accountUserProfilePort) {
    return new FebCoinSubManageStoreImpl(febCoinSubRepository, accountUserProfilePort);
  }
}
